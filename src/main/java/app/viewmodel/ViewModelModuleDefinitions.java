/*
 * Koin module declaration that registers twelve view model definitions, one per class, with no
 * class registered twice. Each step pairs a shared factory lambda with the view model class it
 * serves and passes a BeanDefinition, together with the module, to LayoutInflaterUtils.declare.
 * Every definition uses the root scope qualifier, no qualifier of its own, Kind.Factory and no
 * secondary types. Because the kind is Factory, each lookup runs the lambda again and yields a new
 * view model.
 */
package app.viewmodel;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;

import app.weather.LayoutInflaterUtils;
import checks.Preconditions;
import org.koin.core.definition.BeanDefinition;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * viewModelModule 定义
 */
public final class ViewModelModuleDefinitions extends LambdaBase implements Function1 {
    /**
     * Shared instance passed to module() in ViewModelModule.
     */
    public static final ViewModelModuleDefinitions INSTANCE = new ViewModelModuleDefinitions();

    @Override
    public final Object invoke(Object dfObj) {
        Module module = (Module) dfObj;
        // Rejects a null module before any definition is declared.
        Preconditions.checkNotNull(module, Preconditions.decode(""));

        DailyViewModelFactory dailyViewModelFactory = DailyViewModelFactory.INSTANCE;
        // One root scope qualifier is reused by every definition below.
        Qualifier singleQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // BeanDefinition arguments in order: scope qualifier, primary type, definition qualifier
        // (null), factory lambda, kind, and secondary types (an empty list).
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, Reflection.getOrCreateKotlinClass(DailyViewModel.class), null, dailyViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), module);

        EditLocationsViewModelFactory editLocationsViewModelFactory = EditLocationsViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, Reflection.getOrCreateKotlinClass(EditLocationsViewModel.class), null, editLocationsViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), module);

        HourlyViewModelFactory hourlyViewModelFactory = HourlyViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, Reflection.getOrCreateKotlinClass(HourlyViewModel.class), null, hourlyViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), module);

        ForecastViewModelFactory forecastViewModelFactory = ForecastViewModelFactory.INSTANCE;
        // Lookups go by the registered class, so ForecastViewModelFactory serves requests for
        // MainViewModel, the class it builds.
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, forecastViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), module);

        SavedLocationsViewModelFactory savedLocationsViewModelFactory = SavedLocationsViewModelFactory.INSTANCE;
        // SavedLocationsViewModelFactory is registered for SearchViewModel, the class it builds.
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, savedLocationsViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), module);

        SettingsViewModelFactory settingsViewModelFactory = SettingsViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), module);

        LocationRepositoryViewModelFactory locationRepositoryViewModelFactory = LocationRepositoryViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, Reflection.getOrCreateKotlinClass(LocationRepositoryViewModel.class), null, locationRepositoryViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), module);

        SearchViewModelFactory searchViewModelFactory = SearchViewModelFactory.INSTANCE;
        // SearchViewModelFactory serves GeoViewModel, the class it builds.
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, Reflection.getOrCreateKotlinClass(GeoViewModel.class), null, searchViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), module);

        WeatherViewModelFactory weatherViewModelFactory = WeatherViewModelFactory.INSTANCE;
        // WeatherViewModelFactory serves LocationRepoViewModel, the class it builds.
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, Reflection.getOrCreateKotlinClass(LocationRepoViewModel.class), null, weatherViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), module);

        CurrentWeatherViewModelFactory currentWeatherViewModelFactory = CurrentWeatherViewModelFactory.INSTANCE;
        // Registered under WeatherViewModel.
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, Reflection.getOrCreateKotlinClass(WeatherViewModel.class), null, currentWeatherViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), module);

        LocationListViewModelFactory locationListViewModelFactory = LocationListViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, Reflection.getOrCreateKotlinClass(LocationListViewModel.class), null, locationListViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), module);

        LocationViewModelFactory locationViewModelFactory = LocationViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, Reflection.getOrCreateKotlinClass(LocationViewModel.class), null, locationViewModelFactory, Kind.Factory, CollectionsKt.emptyList()), module);

        // Returns Unit as the declaration lambda's result.
        return Unit.INSTANCE;
    }

    public ViewModelModuleDefinitions() {
        // Arity 1: the module being filled.
        super(1);
    }
}
