/*
 * A stateless transaction function that adds a newly built HomeFragment2 to the R.id.jj container
 * under a fixed tag.
 */
package app.ui.callbacks;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import com.jaldafen.channel.forecast.live.weather.R;

import app.weather.ui2.HomeFragment2;

public final class FragmentReplaceLambda extends LambdaBase implements Function1 {
    public static final FragmentReplaceLambda instance = new FragmentReplaceLambda();

    @Override
    public Object invoke(Object obj) {
        androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) obj;
        Preconditions.checkNotNullParameter(transaction, Preconditions.decode(""));
        // Each invocation builds another HomeFragment2, so applying it to two transactions adds
        // two separate fragments.
        transaction.add(R.id.jj, new HomeFragment2(), Preconditions.decode(""));
        return Unit.INSTANCE;
    }

    public FragmentReplaceLambda() {
        super(1);
    }
}
