/*
 * Click action for the card's info button: invoking it passes the card root's context, a resolved
 * key and an OpenAqiAboutAction built on the same binding to DelayedActionHelper.runWithKey, then
 * returns Unit.
 */
package app.weather.ui3;

import app.ui.binding.AqiCardBinding;
import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import actions.DelayedActionHelper;
import lambdas.LambdaBase;

public final class InfoClick extends LambdaBase implements Function0 {

	public final AqiCardBinding binding;

	@Override
	public final Object invoke() {
		DelayedActionHelper.runWithKey(binding.root.getContext(), Preconditions.resolve("LnFK"), new OpenAqiAboutAction(binding));
		return Unit.INSTANCE;
	}

	public InfoClick(AqiCardBinding binding) {
		super(0);
		this.binding = binding;
	}
}
