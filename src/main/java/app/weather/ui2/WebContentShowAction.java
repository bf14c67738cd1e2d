/*
 * Zero-argument callback that switches the forecast fragment from its loading state to showing web
 * content. It makes the WebView and the toggle button visible, hides the loading view and the
 * retry layout, and stops the ad web view from loading. Each binding view is null-checked before
 * use, so a missing view throws instead of being skipped.
 */
package app.weather.ui2;

import android.view.View;
import android.webkit.WebView;

import app.ads.layout.AdWebView;
import app.ui.binding.ForecastBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;
import checks.Preconditions;

public final class WebContentShowAction extends LambdaBase implements Function0 {
    public final WebForecastFragment fragment;
    public final WebView webView;
    public final AdWebView adWebView;

    @Override
    public final Object invoke() {
        // Android visibility values: 0 is View.VISIBLE and 8 is View.GONE, here and below.
        webView.setVisibility(0);
        View toggleButton = ((ForecastBinding2) fragment.binding).toggleButton;
        Preconditions.checkNotNullExpressionValue(toggleButton, Preconditions.decode(""));
        toggleButton.setVisibility(0);
        View loadingView = ((ForecastBinding2) fragment.binding).loadingView;
        Preconditions.checkNotNullExpressionValue(loadingView, Preconditions.decode(""));
        loadingView.setVisibility(8);
        adWebView.stopLoading();
        View retryLayout = ((ForecastBinding2) fragment.binding).retryLayout;
        Preconditions.checkNotNullExpressionValue(retryLayout, Preconditions.decode(""));
        retryLayout.setVisibility(8);
        return Unit.INSTANCE;
    }

    public WebContentShowAction(WebView webView, WebForecastFragment fragment, AdWebView adWebView) {
        super(0);
        this.webView = webView;
        this.fragment = fragment;
        this.adWebView = adWebView;
    }
}
