package app.weather.ui3;

import java.util.List;

public final class DailyListUpdater extends be.g_2 implements ae.l_2 {
    public final IndicesPage presenter;

    public DailyListUpdater(IndicesPage indicesPage) {
        super(1);
        this.presenter = indicesPage;
    }

    @Override
    public final Object invoke(Object p1) {
        List indices = (List) p1;
        this.presenter.loading = false;
        if (!this.presenter.isLoading() && indices != null) {
            this.presenter.reload();
        }
        this.presenter.indices = indices;
        this.presenter.refreshIndices();
        return sd.l_2.a;
    }
}
