package app.ui.callbacks;

import java.util.Objects;

import androidx.fragment.app.b0_2;

import app.base.BaseFragment;

import com.jaldafen.channel.forecast.live.weather.R;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class FragmentPutter extends LambdaBase implements Function1 {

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
        return Unit.INSTANCE;
    }
}
