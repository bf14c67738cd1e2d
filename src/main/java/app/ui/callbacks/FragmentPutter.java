package app.ui.callbacks;

import java.util.Objects;

import androidx.fragment.app.b0_2;

import app.base.BaseFragment;

import com.jaldafen.channel.forecast.live.weather.R;

import checks.Preconditions;
import core.UnitValue;
import functions.OneArgFunction;
import runtime.LambdaBase;

public final class FragmentPutter extends LambdaBase implements OneArgFunction {

    public final BaseFragment<?> target;

    public FragmentPutter(final BaseFragment<?> target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        final b0_2 operations = (b0_2)obj;
        Preconditions.checkNotNullParameter(operations, Preconditions.lookup(""));
        final BaseFragment<?> target = this.target;
        Objects.requireNonNull(target);
        operations.j(R.id.gq, target);
        return UnitValue.INSTANCE;
    }
}
