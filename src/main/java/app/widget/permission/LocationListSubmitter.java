package app.widget.permission;

import java.util.List;

import app.weather.ui.LocationListAdapter2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Widget configuration screen: shows the saved locations the view model publishes in the list. */
public final class LocationListSubmitter extends Lambda implements Function1 {
    public final LocationListAdapter2 adapter;

    public LocationListSubmitter(LocationListAdapter2 adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object value) {
        this.adapter.locations = (List) value;
        this.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
