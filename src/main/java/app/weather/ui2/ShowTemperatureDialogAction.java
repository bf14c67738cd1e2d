/*
 * One-argument callback that ignores its numeric value and shows the SettingsFragment's
 * temperature unit dialog, which that fragment's lazy creates on first use.
 */
package app.weather.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class ShowTemperatureDialogAction extends LambdaBase implements Function1 {
	public final SettingsFragment fragment;

	public ShowTemperatureDialogAction(SettingsFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	/**
	 * The argument must be a Number; it is unboxed before delegating to the int overload.
	 */
	@Override
	public final Object invoke(Object value) {
		this.invoke(((Number) value).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(int it) {
		androidx.appcompat.app.AlertDialog result = (androidx.appcompat.app.AlertDialog) this.fragment.temperatureUnitDialog.getValue();
		result.show();
	}
}
