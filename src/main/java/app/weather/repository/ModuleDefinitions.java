package app.weather.repository;

import app.weather.LayoutInflaterUtils;
import definition.Definition;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import module.Module;
import qualifier.Qualifier;
import registry.RootRegistry;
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
        Qualifier qualifier = RootRegistry.rootQualifier;
        Definition definition = new Definition<>(qualifier, Reflection.getOrCreateKotlinClass(WeatherApiService.class), repositoryFactory, 2);
        LayoutInflaterUtils.declare(definition, receiverModule);

        DataSourceFactory dataSourceFactory = DataSourceFactory.INSTANCE;
        definition = new Definition<>(qualifier, Reflection.getOrCreateKotlinClass(CurrentConditionsRepository.class), dataSourceFactory, 2);
        LayoutInflaterUtils.declare(definition, receiverModule);

        LocationDataSourceFactory locationDataSourceFactory = LocationDataSourceFactory.INSTANCE;
        definition = new Definition<>(qualifier, Reflection.getOrCreateKotlinClass(LocationRepository.class), locationDataSourceFactory, 2);
        LayoutInflaterUtils.declare(definition, receiverModule);

        RepositoryDefinition repositoryDefinition = RepositoryDefinition.instance;
        definition = new Definition<>(qualifier, Reflection.getOrCreateKotlinClass(ApiHolder.class), repositoryDefinition, 2);
        LayoutInflaterUtils.declare(definition, receiverModule);

        ApplicationDefinition applicationDefinition = ApplicationDefinition.instance;
        definition = new Definition<>(qualifier, Reflection.getOrCreateKotlinClass(DaoProvider.class), applicationDefinition, 2);
        LayoutInflaterUtils.declare(definition, receiverModule);
        return Unit.INSTANCE;
    }
}
