package text;

import android.text.Html;
import android.text.Spanned;

/** App helper: turns an HTML string (a string resource with markup) into styled text. */
public final class HtmlText {
    private HtmlText() {
    }

    public static Spanned parse(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
