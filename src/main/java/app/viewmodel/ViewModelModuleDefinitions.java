package app.viewmodel;

import app.weather.LayoutInflaterUtils;
import checks.Preconditions;
import definitions.BeanDefinition;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import jvm.TypeRefs;
import kotlin.Unit;
import modules.Module;
import qualifiers.Qualifier;
import registry.ScopeRegistry;

/**
 * viewModelModule 定义
 */
public final class ViewModelModuleDefinitions extends LambdaBase implements Function1 {
    public static final ViewModelModuleDefinitions INSTANCE = new ViewModelModuleDefinitions();

    @Override
    public final Object invoke(Object dfObj) {
        Module module = (Module) dfObj;
        Preconditions.checkNotNull(module, Preconditions.decode(""));

        DailyViewModelFactory dailyViewModelFactory = DailyViewModelFactory.INSTANCE;
        Qualifier singleQualifier = ScopeRegistry.rootQualifier;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, TypeRefs.classOf(DailyViewModel.class), dailyViewModelFactory, 2), module);

        EditLocationsViewModelFactory editLocationsViewModelFactory = EditLocationsViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, TypeRefs.classOf(EditLocationsViewModel.class), editLocationsViewModelFactory, 2), module);

        HourlyViewModelFactory hourlyViewModelFactory = HourlyViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, TypeRefs.classOf(HourlyViewModel.class), hourlyViewModelFactory, 2), module);

        ForecastViewModelFactory forecastViewModelFactory = ForecastViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, TypeRefs.classOf(MainViewModel.class), forecastViewModelFactory, 2), module);

        SavedLocationsViewModelFactory savedLocationsViewModelFactory = SavedLocationsViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, TypeRefs.classOf(SearchViewModel.class), savedLocationsViewModelFactory, 2), module);

        SettingsViewModelFactory settingsViewModelFactory = SettingsViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, TypeRefs.classOf(SettingsViewModel.class), settingsViewModelFactory, 2), module);

        LocationRepositoryViewModelFactory locationRepositoryViewModelFactory = LocationRepositoryViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, TypeRefs.classOf(LocationRepositoryViewModel.class), locationRepositoryViewModelFactory, 2), module);

        SearchViewModelFactory searchViewModelFactory = SearchViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, TypeRefs.classOf(GeoViewModel.class), searchViewModelFactory, 2), module);

        WeatherViewModelFactory weatherViewModelFactory = WeatherViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, TypeRefs.classOf(LocationRepoViewModel.class), weatherViewModelFactory, 2), module);

        CurrentWeatherViewModelFactory currentWeatherViewModelFactory = CurrentWeatherViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, TypeRefs.classOf(CurrentWeatherViewModel.class), currentWeatherViewModelFactory, 2), module);

        LocationListViewModelFactory locationListViewModelFactory = LocationListViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, TypeRefs.classOf(LocationListViewModel.class), locationListViewModelFactory, 2), module);

        LocationViewModelFactory locationViewModelFactory = LocationViewModelFactory.INSTANCE;
        LayoutInflaterUtils.declare(new BeanDefinition<>(singleQualifier, TypeRefs.classOf(LocationViewModel.class), locationViewModelFactory, 2), module);

        return Unit.INSTANCE;
    }

    public ViewModelModuleDefinitions() {
        super(1);
    }
}
