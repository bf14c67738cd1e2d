/*
 * Emits a NavigationEvent of type 1 on the shared MainNavigator event stream each time it is
 * invoked.
 */
package app.weather.ui2;

import navigation.MainNavigator;
import navigation.NavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataEventSender extends Lambda implements Function0 {

    /**
     * One stateless instance is reused by every caller, since invoke reads no fields.
     */
    public static final DataEventSender INSTANCE = new DataEventSender();

    @Override
    public final Object invoke() {
        MainNavigator mainNavigator = MainNavigator.INSTANCE;
        MainNavigator.navigationEvents.emit(new NavigationEvent(1));
        return Unit.INSTANCE;
    }

    public DataEventSender() {
        super(0);
    }
}
