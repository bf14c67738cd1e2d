package app.weather.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.common.Preconditions;
import app.fn.Func1;
import app.lambda.LambdaBase;
import app.lang.UnitValue;
import app.ui.binding.ForecastListBinding;

import java.util.Arrays;
import java.util.Locale;

public final class FormatAndNotifyLambda extends LambdaBase implements Func1 {
    public final SettingsFragment fragment;

    @Override
    public final Object invoke(Object value) {
        String p = (String) value;
        SettingsFragment settings = this.fragment;
        String subtitle = String.format(Locale.getDefault(), Preconditions.decode(""),
                Arrays.copyOf(new Object[]{
                        p,
                        this.fragment.getString(com.jaldafen.channel.forecast.live.weather.R.string.jx)
                }, 2));
        int index = SettingsFragment.INITIAL_INDEX;
        int position = settings.setItemSubtitle(1, subtitle);
        RecyclerView.Adapter adapter = ((ForecastListBinding) this.fragment.binding).recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        return UnitValue.INSTANCE;
    }

    public FormatAndNotifyLambda(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
