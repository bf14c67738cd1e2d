/*
 * Deletes one location from an EditableLocationAdapter when its delete button is tapped. It finds
 * the row by key at tap time rather than by the bound position, because earlier moves or removals
 * can shift that position.
 */
package app.weather.ui;

import android.text.TextUtils;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import java.util.List;
import java.util.Objects;

public final class ItemRemoveAction extends LambdaBase implements Function0 {
    public final EditableLocationAdapter adapter;
    public final LocationObject location;

    @Override
    public Object invoke() {
        // find the location by its key, -1 when it is not in the list
        List<LocationObject> list = adapter.locations;
        int index = -1;
        if (list != null) {
            int i = 0;
            for (int size = list.size(); i < size; i++) {
                // TextUtils.equals treats two null keys as equal. The first match wins, so with
                // duplicate keys only the earliest entry is removed.
                if (TextUtils.equals(list.get(i).key, location.key)) {
                    index = i;
                    break;
                }
            }
        }
        // A location that is no longer in the list leaves both list and rows unchanged.
        if (index != -1) {
            List<LocationObject> list2 = adapter.locations;
            if (list2 != null) {
                list2.remove(index);
            }
            adapter.notifyItemRemoved(index);
            Objects.requireNonNull(adapter);
        }
        return Unit.INSTANCE;
    }

    public ItemRemoveAction(EditableLocationAdapter adapter, LocationObject location) {
        super(0);
        this.adapter = adapter;
        this.location = location;
    }
}
