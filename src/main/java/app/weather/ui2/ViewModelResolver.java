/*
 * Factory source for DailyViewModel: each invoke calls the owner provider and returns a new
 * KoinViewModelFactory bound to the scope captured at construction, with null for the remaining
 * two arguments.
 */
package app.weather.ui2;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import lambdas.LambdaBase;
import app.viewmodel.DailyViewModel;

public final class ViewModelResolver extends LambdaBase implements Function0 {
	public final Function0 ownerProvider;
	public final Scope scope;

	@Override
	public final Object invoke() {
		ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerProvider.invoke();
		Scope currentScope = this.scope;
		return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(DailyViewModel.class), currentScope, null, null);
	}

	public ViewModelResolver(Function0 ownerProvider, Scope scope) {
		super(0);
		this.ownerProvider = ownerProvider;
		this.scope = scope;
	}
}
