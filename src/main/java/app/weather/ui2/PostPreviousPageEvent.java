package app.weather.ui2;

import events.MainNavigator;
import events.NavigationEvent;
import functional.LambdaBase;

public final class PostPreviousPageEvent extends LambdaBase implements ae.a_2 {
    public static final PostPreviousPageEvent INSTANCE = new PostPreviousPageEvent();

    public PostPreviousPageEvent() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MainNavigator navigator = MainNavigator.INSTANCE;
        MainNavigator.bus.post(new NavigationEvent(9));
        return sd.l_2.a;
    }
}
