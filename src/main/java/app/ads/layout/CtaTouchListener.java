package app.ads.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import navigation.MainNavigator;
import navigation.NavigationEvent;

/** Click on the label above an ad: asks the main screen for the remove-ads offer (navigation event 25). */
public final class CtaTouchListener extends Lambda implements Function0 {
    public static final CtaTouchListener INSTANCE = new CtaTouchListener();

    public CtaTouchListener() {
        super(0);
    }

    @Override
    public final Object invoke() {
        MainNavigator.events.post(new NavigationEvent(25));
        return Unit.INSTANCE;
    }
}
