package app.viewmodel;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.weather2.Resource;
import app.weather.repository.WeatherApiService;

@wd.e_2(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.SearchViewModel$searchCities$1", f = "SearchViewModel.kt", l = {86}, m = "invokeSuspend")
public final class SearchCitiesCoroutine extends wd.i_2 implements Function1 {
    public final String $query;
    public int label;
    public final SearchViewModel this$0;

    public SearchCitiesCoroutine(SearchViewModel searchViewModel, String query, ud.d_2<? super SearchCitiesCoroutine> continuation) {
        super(1, (ud.d_2) continuation);
        this.this$0 = searchViewModel;
        this.$query = query;
    }

    @Override
    public final ud.d_2<kotlin.Unit> create(ud.d_2<?> continuation) {
        return (ud.d_2) new SearchCitiesCoroutine(this.this$0, this.$query, (ud.d_2) continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((SearchCitiesCoroutine) (Object) create((ud.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = vd.a_2.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            b5.k_2.c(result);
            WeatherApiService service = this.this$0.geoRepository;
            String query = this.$query;
            this.label = 1;
            result = service.getCurrentConditions(query, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            b5.k_2.c(result);
        } else {
            throw new IllegalStateException(Preconditions.decode(""));
        }
        Resource resource = (Resource) result;
        ((androidx.lifecycle.t_2) this.this$0.searchResults).j(resource.data);
        return Unit.INSTANCE;
    }
}
