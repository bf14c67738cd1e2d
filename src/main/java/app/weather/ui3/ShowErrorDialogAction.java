/*
 * Builds and shows an alert dialog with a fixed title and message and a single positive button
 * handled by PositiveClick. The dialog uses the AqiViewHolder's context obtained through
 * ContextProvider, and the positive button is tinted with a colour resolved from the theme.
 */
package app.weather.ui3;

import androidx.appcompat.app.AlertDialog;
import extensions.ContextProvider;
import themes.ThemeUtils;

import java.util.Objects;

public final class ShowErrorDialogAction extends lambdas.LambdaBase implements kotlin.jvm.functions.Function0 {
    public final AqiViewHolder presenter;

    public ShowErrorDialogAction(AqiViewHolder presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        AqiViewHolder presenter = this.presenter;
        Objects.requireNonNull(presenter);
        AlertDialog.Builder builder = new AlertDialog.Builder(ContextProvider.from(presenter));
        builder.setTitle(com.jaldafen.channel.forecast.live.weather.R.string.vv);
        builder.setMessage(com.jaldafen.channel.forecast.live.weather.R.string.fu);
        builder.setPositiveButton(com.jaldafen.channel.forecast.live.weather.R.string.r4, PositiveClick.INSTANCE);
        // AlertDialog buttons exist only after the dialog is shown, so the colour is applied to
        // the result of show(). -1 is DialogInterface.BUTTON_POSITIVE.
        builder.show().getButton(-1).setTextColor(ThemeUtils.resolveColor(ContextProvider.from(presenter).getResources(), ContextProvider.from(presenter).getTheme()));
        return kotlin.Unit.INSTANCE;
    }
}
