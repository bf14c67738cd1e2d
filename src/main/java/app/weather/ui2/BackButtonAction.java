package app.weather.ui2;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

/** Back arrow of the card-order page (toolbar navigation or the plain back button): closes the host activity. */
public final class BackButtonAction extends LambdaBase implements Function0, View.OnClickListener {
    public final LayoutOrderFragment fragment;

    public BackButtonAction(LayoutOrderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Activity hostActivity = this.fragment.getHostActivity();
        if (hostActivity != null) {
            hostActivity.finish();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onClick(View view) {
        invoke();
    }
}
