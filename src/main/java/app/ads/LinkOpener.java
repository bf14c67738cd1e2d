package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.ui.ThemeState;
import browser.TabIntent;
import checks.Preconditions;
import androidx.core.content.ContextCompat;

public final class LinkOpener {
    public static final LinkOpener.Companion opener = new LinkOpener.Companion();

    public static final class Companion {
        public final void open(Context context, String link) {
            Preconditions.checkParameterNotNull(context, Preconditions.decode(""));
            Preconditions.decode("");
            try {
                TabIntent.Builder builder = new TabIntent.Builder();
                ThemeState themeState = ThemeState.instance;
                int color = ContextCompat.getColor(context, ThemeState.getThemeColorRes());
                builder.colorScheme.toolbarColor = color | 0xff000000;
                TabIntent tabIntent = builder.build();
                Preconditions.decode("");
                if (context instanceof Activity) {
                    tabIntent.launch(context, Uri.parse(link));
                } else {
                    Intent intent = tabIntent.intent;
                    Preconditions.checkExpressionNotNull(intent, Preconditions.decode(""));
                    intent.setData(Uri.parse(link));
                    context.startActivity(intent, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
