package app.ads.layout;

import android.content.Context;
import android.webkit.WebView;

/** The WebView the app builds in code to show its web forecast page (WebForecastFragment). */
public class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }
}
