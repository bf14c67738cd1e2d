/*
 * Function1 that receives a FragmentTransaction and replaces whatever occupies container R.id.gq
 * with the stored fragment. It only adds the operation; whoever supplied the transaction decides
 * when to commit it.
 */
package app.ui.callbacks;

import java.util.Objects;

import androidx.fragment.app.FragmentTransaction;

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
        // The argument must be a non-null FragmentTransaction; otherwise the cast or
        // checkNotNullParameter throws.
        final FragmentTransaction operations = (FragmentTransaction)obj;
        Preconditions.checkNotNullParameter(operations, Preconditions.lookup(""));
        final BaseFragment<?> target = this.target;
        Objects.requireNonNull(target);
        // replace removes every fragment currently added to that container before adding target.
        operations.replace(R.id.gq, target);
        return Unit.INSTANCE;
    }
}
