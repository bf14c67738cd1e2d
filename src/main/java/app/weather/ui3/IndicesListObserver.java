/*
 * Stores each list it receives on the page, then has the page refresh. A non-null value that is
 * not a List throws ClassCastException.
 */
package app.weather.ui3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class IndicesListObserver extends LambdaBase implements Function1 {
    public final IndicesPage page;

    public IndicesListObserver(IndicesPage page) {
        super(1);
        this.page = page;
    }

    @Override
    public final Object invoke(Object value) {
        page.indices = (List) value;
        page.refreshIndices();
        return Unit.INSTANCE;
    }
}
