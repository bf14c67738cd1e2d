package app.weather.ui2;

import androidx.lifecycle.ViewModelStoreOwner;

import common.ArrayUtils;
import di.Scope;
import kotlin.jvm.functions.Function0;
import lambdas.ClassReferences;
import lambdas.LambdaBase;
import app.viewmodel.DailyViewModel;

public final class ViewModelResolver extends LambdaBase implements Function0 {
	public final Function0 ownerProvider;
	public final Scope scope;

	@Override
	public final Object invoke() {
		ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.invoke();
		Scope currentScope = this.scope;
		return ArrayUtils.resolveViewModel(owner, ClassReferences.of(DailyViewModel.class), null, null, currentScope);
	}

	public ViewModelResolver(Function0 ownerProvider, Scope scope) {
		super(0);
		this.ownerProvider = ownerProvider;
		this.scope = scope;
	}
}
