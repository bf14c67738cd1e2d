/*
 * Fills a Koin module with factory definitions that bind repository and API classes to the lambdas
 * that build them. RepositoryModule runs it as the module body. Each definition is created with
 * the root-scope qualifier and attached to the module with LayoutInflaterUtils.declare.
 */
package app.weather.repository;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;

import app.weather.LayoutInflaterUtils;
import org.koin.core.definition.BeanDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import checks.Preconditions;

public final class ModuleDefinitions extends Lambda implements Function1 {
    public static final ModuleDefinitions instance = new ModuleDefinitions();

    public ModuleDefinitions() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module receiverModule = (Module) receiver;
        Preconditions.checkNotNullParam(receiverModule, Preconditions.text(""));

        RepositoryFactory repositoryFactory = RepositoryFactory.INSTANCE;
        // One root-scope qualifier is reused, so every definition here belongs to the root scope
        // rather than a named scope.
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory makes Koin call the lambda on every resolution, giving a new instance each
        // time. The empty list declares no secondary types, so the bean is found only under this
        // class.
        BeanDefinition definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(WeatherApiService.class), null, repositoryFactory, Kind.Factory, CollectionsKt.emptyList());
        LayoutInflaterUtils.declare(definition, receiverModule);

        DataSourceFactory dataSourceFactory = DataSourceFactory.INSTANCE;
        definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(CurrentConditionsRepository.class), null, dataSourceFactory, Kind.Factory, CollectionsKt.emptyList());
        LayoutInflaterUtils.declare(definition, receiverModule);

        LocationDataSourceFactory locationDataSourceFactory = LocationDataSourceFactory.INSTANCE;
        definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(LocationRepository.class), null, locationDataSourceFactory, Kind.Factory, CollectionsKt.emptyList());
        LayoutInflaterUtils.declare(definition, receiverModule);

        RepositoryDefinition repositoryDefinition = RepositoryDefinition.instance;
        definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(ApiHolder.class), null, repositoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        LayoutInflaterUtils.declare(definition, receiverModule);

        ApplicationDefinition applicationDefinition = ApplicationDefinition.instance;
        // DaoProvider is resolved through ApplicationDefinition, which returns a
        // WeatherDaoRepository built from the Application.
        definition = new BeanDefinition<>(qualifier, Reflection.getOrCreateKotlinClass(DaoProvider.class), null, applicationDefinition, Kind.Factory, CollectionsKt.emptyList());
        LayoutInflaterUtils.declare(definition, receiverModule);
        // Returns Unit because the module DSL expects a Unit-returning lambda.
        return Unit.INSTANCE;
    }
}
