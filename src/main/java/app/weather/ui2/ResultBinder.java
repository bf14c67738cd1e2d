/*
 * Applies a loaded ForecastRow to the web forecast screen. It stores the row's text as the URL
 * prefix, hides the loading view, starts the page load and sets the title from the row's label.
 */
package app.weather.ui2;

import android.view.View;

import app.ui.binding.ForecastBinding2;

import androidx.viewbinding.ViewBinding;

import checks.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultBinder extends Lambda implements Function1 {

    public final WebForecastFragment owner;

    @Override
    public final Object invoke(Object obj) {
        WebForecastFragment.ForecastRow loadResult = (WebForecastFragment.ForecastRow) obj;
        Preconditions.checkNotNullParameter(loadResult, Preconditions.text(""));
        WebForecastFragment webForecastFragment = this.owner;
        // urlPrefix is assigned before loadUrl is called, so loadUrl sees the new value and not
        // the one from an earlier row.
        webForecastFragment.urlPrefix = loadResult.text;
        ViewBinding binding = webForecastFragment.binding;
        Preconditions.checkNotNull(binding);
        View view = ((ForecastBinding2) binding).loadingView;
        Preconditions.checkNotNullExpressionValue(view, Preconditions.text(""));
        // 8 is View.GONE, so the loading view also gives up its layout space.
        view.setVisibility(8);
        this.owner.loadUrl();
        ViewBinding binding2 = this.owner.binding;
        Preconditions.checkNotNull(binding2);
        ((ForecastBinding2) binding2).titleText.setText(loadResult.labelRes);
        return Unit.INSTANCE;
    }

    public ResultBinder(WebForecastFragment webForecastFragment) {
        super(1);
        this.owner = webForecastFragment;
    }
}
