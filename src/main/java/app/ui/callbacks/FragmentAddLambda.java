/*
 * A Kotlin function applied to a FragmentTransaction that passes the held SplashFragment to the
 * transaction's i method and returns Unit.
 */
package app.ui.callbacks;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import app.weather.ui2.SplashFragment;

public final class FragmentAddLambda extends LambdaBase implements Function1 {
    public final SplashFragment fragment;

    @Override
    public Object invoke(Object obj) {
        androidx.fragment.app.FragmentTransaction transaction = (androidx.fragment.app.FragmentTransaction) obj;
        // A null transaction fails this check before the fragment is touched.
        Preconditions.checkNotNullParameter(transaction, Preconditions.decode(""));
        transaction.i(this.fragment);
        return Unit.INSTANCE;
    }

    public FragmentAddLambda(SplashFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
