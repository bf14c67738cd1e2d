/*
 * Fills a FragmentTransaction for a MainActivity: it adds the activity's homeFragment to the
 * R.id.jj container with no tag, then calls show on it in the same transaction.
 */
package app.ui.callbacks;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.ui.activity.MainActivity;

import app.weather.ui2.SplashFragment;

public final class FragmentAttachLambda extends LambdaBase implements Function1 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object obj) {
        androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) obj;
        Preconditions.checkNotNullParameter(transaction, Preconditions.decode(""));
        // homeFragment is read twice and must be non-null both times, so the activity has to
        // create it before this function runs.
        SplashFragment fragment = this.activity.homeFragment;
        Preconditions.checkNotNull(fragment);
        transaction.add(R.id.jj, fragment, null);
        SplashFragment shownFragment = this.activity.homeFragment;
        Preconditions.checkNotNull(shownFragment);
        // show follows add within the same transaction, so both steps are applied together when
        // the transaction runs.
        transaction.show(shownFragment);
        return Unit.INSTANCE;
    }

    public FragmentAttachLambda(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
