/*
 * Posts a NavigationEvent of type 9 on MainNavigator's bus. ForecastEventHandler answers that type
 * by moving its location pager back one page, stopping at the first page.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.MainNavigator;
import navigation.NavigationEvent;
import lambdas.LambdaBase;

public final class PostPreviousPageEvent extends LambdaBase implements Function0 {
    public static final PostPreviousPageEvent INSTANCE = new PostPreviousPageEvent();

    public PostPreviousPageEvent() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MainNavigator navigator = MainNavigator.INSTANCE;
        MainNavigator.bus.post(new NavigationEvent(9));
        return Unit.INSTANCE;
    }
}
