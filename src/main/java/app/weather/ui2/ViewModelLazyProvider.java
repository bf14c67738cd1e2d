package app.weather.ui2;

import di.DependencyScope;
import kotlin.jvm.functions.Function0;
import injection.ViewModelResolver;
import lambdas.LambdaBase;
import jvm.ReflectionUtils;
import app.viewmodel.CurrentWeatherViewModel;

public final class ViewModelLazyProvider extends LambdaBase implements Function0 {
    public final Function0 factory;
    public final DependencyScope parameters;

    @Override
    public final Object invoke() {
        androidx.lifecycle.p0_2 owner = (androidx.lifecycle.p0_2) this.factory.invoke();
        DependencyScope parameters = this.parameters;
        return ViewModelResolver.resolve(owner, ReflectionUtils.kotlinClass(CurrentWeatherViewModel.class), null, null,
                parameters);
    }

    public ViewModelLazyProvider(Function0 factory, DependencyScope parameters) {
        super(0);
        this.factory = factory;
        this.parameters = parameters;
    }
}
