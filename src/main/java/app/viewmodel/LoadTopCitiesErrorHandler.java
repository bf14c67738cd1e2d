package app.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

@wd.e_2(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.SearchViewModel$loadTopCities$2", f = "SearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadTopCitiesErrorHandler extends wd.i_2 implements Function2 {
    public Object error;
    public final SearchViewModel this$0;

    public LoadTopCitiesErrorHandler(SearchViewModel searchViewModel, ud.d_2<? super LoadTopCitiesErrorHandler> continuation) {
        super(2, (ud.d_2) continuation);
        this.this$0 = searchViewModel;
    }

    @Override
    public final ud.d_2<kotlin.Unit> create(Object error, ud.d_2<?> continuation) {
        LoadTopCitiesErrorHandler handler = new LoadTopCitiesErrorHandler(this.this$0, (ud.d_2) continuation);
        handler.error = error;
        return (ud.d_2) handler;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        return ((LoadTopCitiesErrorHandler) (Object) create((Throwable) error, (ud.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b5.k_2.c(result);
        Throwable th = (Throwable) this.error;
        th.printStackTrace();
        if (this.this$0.topCities.d() == null) {
            this.this$0.topCities.j((List) null);
        }
        return Unit.INSTANCE;
    }
}
