/*
 * A no-argument callback that returns the search screen to its initial state by calling
 * showInitialState on the given fragment, then returns Unit.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ReloadDataAction extends LambdaBase implements Function0 {
    public final SearchFragment fragment;

    @Override
    public final Object invoke() {
        SearchFragment searchFragment = this.fragment;
        int i = SearchFragment.DEFAULT_FLAG;
        searchFragment.showInitialState();
        return Unit.INSTANCE;
    }

    public ReloadDataAction(SearchFragment searchFragment) {
        super(0);
        this.fragment = searchFragment;
    }
}
