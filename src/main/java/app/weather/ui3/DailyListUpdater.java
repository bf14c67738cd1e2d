/*
 * Function1 callback that hands a received list to an IndicesPage: it clears the page's loading
 * flag, may reload, then stores the list and refreshes the indices view.
 */
package app.weather.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

import java.util.List;

public final class DailyListUpdater extends LambdaBase implements Function1 {
    public final IndicesPage presenter;

    public DailyListUpdater(IndicesPage indicesPage) {
        super(1);
        this.presenter = indicesPage;
    }

    @Override
    public final Object invoke(Object p1) {
        List indices = (List) p1;
        this.presenter.loading = false;
        // Reload runs only for a non-null list, and only when isLoading reports false after the
        // flag was cleared.
        if (!this.presenter.isLoading() && indices != null) {
            this.presenter.reload();
        }
        this.presenter.indices = indices;
        this.presenter.refreshIndices();
        return Unit.INSTANCE;
    }
}
