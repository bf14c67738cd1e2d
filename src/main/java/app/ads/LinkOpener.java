/*
 * Opens a link in a Custom Tab whose toolbar takes the current theme colour, from either an
 * Activity or any other Context.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.ThemeState;
import androidx.browser.customtabs.CustomTabsIntent;
import checks.Preconditions;
import androidx.core.content.ContextCompat;

public final class LinkOpener {
    public static final LinkOpener.Companion opener = new LinkOpener.Companion();

    public static final class Companion {
        public final void open(Context context, String link) {
            Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
            Preconditions.decode("");
            try {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                ThemeState themeState = ThemeState.instance;
                // The colour resource comes from ThemeState and is resolved against the given
                // context.
                int color = ContextCompat.getColor(context, ThemeState.getThemeColorRes());
                builder.setToolbarColor(color);
                CustomTabsIntent tabIntent = builder.build();
                Preconditions.decode("");
                // An Activity can launch the tab directly. For any other context, the tab's Intent
                // is taken out, given the link as data and started through the plain context.
                if (context instanceof Activity) {
                    tabIntent.launchUrl(context, Uri.parse(link));
                } else {
                    Intent intent = tabIntent.intent;
                    Preconditions.checkExpressionNotNull(intent, Preconditions.decode(""));
                    intent.setData(Uri.parse(link));
                    context.startActivity(intent, null);
                }
            } catch (Exception e) {
                // Any failure, such as no app able to handle the Intent, is printed and swallowed,
                // so the caller gets no signal.
                e.printStackTrace();
            }
        }

        /** {@link #open} under the name the drawer's actions call it by. */
        public final void openUrl(Context context, String link) {
            open(context, link);
        }
    }
}
