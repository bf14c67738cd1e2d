/*
 * Loads and saves the forecast page's card list as JSON in the preference store. When nothing
 * usable is stored, it falls back to all eleven cards, visible, in id order. Each save publishes
 * the visible subset to visibleOrders. createItem pairs a card id with its title resource for the
 * reorder screen.
 */
package layoutorder;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.layout.LayoutOrderBean;

import java.util.ArrayList;
import java.util.List;

import app.weather.ui.ReorderAdapter;
import checks.Preconditions;
import storage.PreferenceStore;

/** The user's order and visibility of the forecast page cards (ids 1..11 of LifecycleAdapter), kept in the app's preferences. */
public class LayoutOrderRepository {
    public static final LayoutOrderRepository INSTANCE = new LayoutOrderRepository();
    public static final String keyLayoutOrder = Preconditions.decode("");
    /** The visible cards, read by the forecast pages. */
    public static final MutableLiveData visibleOrders = new MutableLiveData();

    /**
     * A missing key, a JSON null or an empty stored list all give the defaults; a non-empty stored
     * list is returned as stored, even when it lacks some ids.
     */
    public final List<LayoutOrderBean> getLayoutOrder() {
        String json = PreferenceStore.Prefs.getString(keyLayoutOrder, null);
        if (json != null) {
            List<LayoutOrderBean> stored = new Gson().fromJson(json, new TypeToken<List<LayoutOrderBean>>() {}.getType());
            if (stored != null && !stored.isEmpty()) {
                return stored;
            }
        }
        ArrayList<LayoutOrderBean> defaults = new ArrayList<>();
        for (int id = 1; id <= 11; id++) {
            defaults.add(new LayoutOrderBean(id, true));
        }
        return defaults;
    }

    public final List<LayoutOrderBean> getOrders() {
        return getLayoutOrder();
    }

    /**
     * Only saving posts to visibleOrders; reading never does, so observers see nothing until the
     * first save. Because postValue is used, this may be called off the main thread. Example:
     * beans 1 visible, 2 hidden and 3 visible post [1, 3].
     */
    public final void saveLayoutOrder(List<LayoutOrderBean> orders) {
        PreferenceStore.Prefs.putString(keyLayoutOrder, new Gson().toJson(orders));
        ArrayList<LayoutOrderBean> visible = new ArrayList<>();
        for (LayoutOrderBean bean : orders) {
            if (bean.visible) {
                visible.add(bean);
            }
        }
        visibleOrders.postValue(visible);
    }

    public final ReorderAdapter.ReorderItem createItem(int id, boolean visible, boolean draggable) {
        return new ReorderAdapter.ReorderItem(id, getTitle(id), visible, draggable);
    }

    /** The card's name in the reorder list. */
    public static int getTitle(int id) {
        // Ids 1 to 10 have their own titles; 11 and any other id fall to the photography title.
        switch (id) {
            case 1: return R.string.fd;
            case 2: return R.string.kg;
            case 3: return R.string.h;
            case 4: return R.string.card_conditions;
            case 5: return R.string.i9;
            case 6: return R.string.ju;
            case 7: return R.string.vv;
            case 8: return R.string.card_air_quality;
            case 9: return R.string.card_sun_moon;
            case 10: return R.string.bm;
            default: return R.string.photography_title;
        }
    }
}
