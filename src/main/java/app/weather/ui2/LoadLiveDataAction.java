/*
 * Callback from a SettingsFragment that restarts the fragment's live-data load. It logs an event,
 * disposes any earlier subscription, and builds an RxJava Observable from the app-wide
 * LiveDataSource and the fragment's activity. The Observable is bound to the fragment through the
 * Live transformer, and the new Disposable is stored back on the fragment so the next call can
 * cancel it.
 */
package app.weather.ui2;

import com.jaldafen.channel.forecast.live.weather.base.App;
import com.jaldafen.channel.forecast.live.weather.base.Live;

import java.util.Objects;

import app.ads.EventTracker;
import app.ads.ViewFinder;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import livedata.LiveDataOnSubscribe;
import livedata.LiveDataSource;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.disposables.Disposable;

public final class LoadLiveDataAction extends LambdaBase implements Function1 {
    public final SettingsFragment host;

    public LoadLiveDataAction(SettingsFragment settingsFragment) {
        super(1);
        this.host = settingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        SettingsFragment settingsFragment = this.host;
        int i = SettingsFragment.DEFAULT_INDEX;
        Objects.requireNonNull(settingsFragment);
        EventTracker.track(Preconditions.decode(""));
        // Drop the previous subscription before starting a new load
        Disposable previous = settingsFragment.liveDataSubscription;
        // Without this disposal, repeated calls would leave older streams delivering results into
        // the fragment alongside the new one.
        if (previous != null) {
            ViewFinder.dispose(previous);
        }
        App.Companion companion = App.Companion;
        App app = App.instance;
        Preconditions.checkNotNull(app);
        LiveDataSource source = app.getLiveDataSource();
        androidx.fragment.app.FragmentActivity activity = settingsFragment.requireActivity();
        Preconditions.checkNotNullValue(activity, Preconditions.decode(""));
        Preconditions.decode("");
        LiveDataOnSubscribe onSubscribe = new LiveDataOnSubscribe(source, activity);
        Observable stream = new ObservableCreate<>(onSubscribe);
        Preconditions.decode("");
        Preconditions.decode("");
        Observable liveStream = stream.compose(new Live<>(settingsFragment));
        LiveDataResultAction resultAction = new LiveDataResultAction(settingsFragment);
        // Results reach LiveDataResultAction through ConsumerAdapter, and the returned Disposable
        // is saved in liveDataSubscription, the field checked above.
        settingsFragment.liveDataSubscription = (Disposable) liveStream.subscribe(new ConsumerAdapter(resultAction, 1));
        return Unit.INSTANCE;
    }
}
