/*
 * Callback that opens SearchActivity through the fragment's activity-result launcher, but only
 * while the fragment is added and has a context; otherwise it does nothing and returns Unit.
 */
package app.weather.ui2;

import android.content.Context;
import android.content.Intent;

import com.jaldafen.channel.forecast.live.weather.ui.activity.SearchActivity;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import java.util.Objects;

public final class SearchLauncher extends LambdaBase implements Function0 {
	public final SplashFragment searchFragment;

	public SearchLauncher(SplashFragment searchFragment) {
		super(0);
		this.searchFragment = searchFragment;
	}

	@Override
	public final Unit invoke() {
		if (searchFragment.isAdded()) {
			Context ctx = searchFragment.getContext();
			if (ctx != null) {
				SearchActivity.Companion companion = SearchActivity.Companion;
				androidx.activity.result.ActivityResultLauncher<Intent> launcher = searchFragment.settingsLauncher;
				// An unset launcher is reported through Preconditions as an access to an
				// uninitialized property, instead of launching anything.
				if (launcher == null) {
					Preconditions.throwUninitializedPropertyAccessException(Preconditions.decodeString(""));
					throw null;
				}

				Objects.requireNonNull(companion);
				Preconditions.decodeString("");
				Preconditions.decodeString("");
				Intent intent = new Intent(ctx, SearchActivity.class);
				launcher.launch(intent);
			}
		}

		return Unit.INSTANCE;
	}

}
