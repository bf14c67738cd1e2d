/*
 * Supplies the ViewModelStore of whatever owner the wrapped provider returns, resolving that owner
 * at call time; the result must be a ViewModelStoreOwner, and a null store fails the not-null
 * check.
 */
package app.weather.ui2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
	public final Function0 ownerProvider;

	public ViewModelStoreProvider(Function0 ownerProvider) {
		super(0);
		this.ownerProvider = ownerProvider;
	}

	@Override
	public final ViewModelStore invoke() {
		ViewModelStore store = ((ViewModelStoreOwner) this.ownerProvider.invoke()).getViewModelStore();
		Preconditions.checkNotNullExpressionValue(store, Preconditions.decodeString(""));
		return store;
	}
}
