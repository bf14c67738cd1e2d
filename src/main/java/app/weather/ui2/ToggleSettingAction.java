/*
 * Stateless callback, shared through INSTANCE, that flips the stored Celsius preference: true
 * becomes false and false becomes true. Two calls in a row restore the original value.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import app.base.AppPreferences;

public final class ToggleSettingAction extends LambdaBase implements Function0 {

    public static final ToggleSettingAction INSTANCE = new ToggleSettingAction();

    @Override
    public final Object invoke() {
        var appPreferences = AppPreferences.instance;
        appPreferences.setCelsius(!appPreferences.isCelsius());
        return Unit.INSTANCE;
    }

    public ToggleSettingAction() {
        super(0);
    }

}
