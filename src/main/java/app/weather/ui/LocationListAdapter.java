/*
 * Lists saved GeoPositionModel locations. Each row, inflated from R.layout.f9 into a
 * ClockTextGroupHolder, shows the localized name, an area-and-country line, and a TextClock
 * running in the location's time zone. Tapping a row passes its model to clickListener through a
 * LocationClickAction attached by ClickBinder. items and clickListener are assigned from outside,
 * and the list is empty while items is null.
 */
package app.weather.ui;

import androidx.activity.result.CallbackInvoker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextClock;

import androidx.arch.cx.weather.data.model.location.AdministrativeAreaModel;
import androidx.arch.cx.weather.data.model.location.GeoPositionModel;
import androidx.arch.cx.weather.data.model.location.RegionCountryModel;
import androidx.arch.cx.weather.data.model.location.TimeZoneModel;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ClockTextGroupHolder;
import checks.Preconditions;
import clicks.ClickBinder;
import com.jaldafen.channel.forecast.live.weather.R;
import com.jaldafen.channel.forecast.live.weather.view.AndTextClock;
import com.jaldafen.channel.forecast.live.weather.view.AndTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.ads.ViewFinder;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class LocationListAdapter extends RecyclerView.Adapter {
    /**
     * May be null; LocationClickAction reads it at click time and skips the call when it is null.
     */
    public Function1<? super GeoPositionModel, Unit> clickListener;
    public final LayoutInflater inflater;
    public List<GeoPositionModel> items;

    public static final class LocationItemHolder extends RecyclerView.ViewHolder {
        public final ClockTextGroupHolder binding;

        public LocationItemHolder(ClockTextGroupHolder clockTextGroupHolder) {
            super((ConstraintLayout) clockTextGroupHolder.group);
            Preconditions.decode("");
            this.binding = clockTextGroupHolder;
        }
    }

    public LocationListAdapter(Context context) {
        Preconditions.decode("");
        LayoutInflater from = LayoutInflater.from(context);
        this.inflater = from;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LocationItemHolder locationItemHolder = (LocationItemHolder) viewHolder;
        Preconditions.checkParameterNotNull(locationItemHolder, Preconditions.decode(""));
        List<GeoPositionModel> list = this.items;
        Preconditions.checkNotNull(list);
        GeoPositionModel geoPositionModel = list.get(i);
        locationItemHolder.binding.titleText.setText(geoPositionModel.localizedName);
        AndTextView andTextView = locationItemHolder.binding.subtitleText;
        Locale locale = Locale.getDefault();
        // The format string receives two arguments: the administrative area name and then the
        // country name.
        String format = Preconditions.decode("");
        Object[] args = new Object[2];
        AdministrativeAreaModel administrativeArea = geoPositionModel.administrativeArea;
        String str = "";
        String areaName;
        // A missing area, or one without a localizedName, becomes an empty string so the format
        // never gets null. For example, no area and country "France" gives the arguments "" and
        // "France".
        if (administrativeArea == null || (areaName = administrativeArea.localizedName) == null) {
            areaName = "";
        }
        args[0] = areaName;
        // The country name uses the same empty-string fallback, kept in str, which starts as "".
        RegionCountryModel country = geoPositionModel.country;
        if (country != null) {
            String countryName = country.localizedName;
            if (countryName != null) {
                str = countryName;
            }
        }
        args[1] = str;
        String formatted = String.format(locale, format, Arrays.copyOf(args, 2));
        CallbackInvoker.setText("", formatted, andTextView, formatted);
        TextClock textClock = locationItemHolder.binding.clock;
        TimeZoneModel timeZoneModel = geoPositionModel.timeZone;
        // Falls back to the device's default zone ID when the model has no timeZone or its name is
        // null.
        String str2 = timeZoneModel == null ? null : timeZoneModel.name;
        if (str2 == null) {
            str2 = TimeZone.getDefault().getID();
        }
        textClock.setTimeZone(str2);
        View view = locationItemHolder.itemView;
        Preconditions.checkExpressionNotNull(view, Preconditions.decode(""));
        // Each bind creates a new LocationClickAction carrying this position's model, so the row
        // reports the location it currently shows.
        ClickBinder.bind(view, new LocationClickAction(this, geoPositionModel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions.checkParameterNotNull(viewGroup, Preconditions.decode(""));
        View inflate = this.inflater.inflate(R.layout.f9, viewGroup, false);
        // idRes always holds the id currently being looked up, so the exception below names
        // whichever child was missing.
        int idRes = R.id.zc;
        AndTextView andTextView = (AndTextView) ViewFinder.findChildViewById(inflate, R.id.zc);
        if (andTextView != null) {
            idRes = R.id.zh;
            AndTextClock andTextClock = (AndTextClock) ViewFinder.findChildViewById(inflate, R.id.zh);
            if (andTextClock != null) {
                idRes = R.id.a2m;
                AndTextView andTextView2 = (AndTextView) ViewFinder.findChildViewById(inflate, R.id.a2m);
                if (andTextView2 != null) {
                    // Wraps the root ConstraintLayout, the title AndTextView, the AndTextClock and
                    // the subtitle AndTextView, in the order they were found.
                    ClockTextGroupHolder clockTextGroupHolder = new ClockTextGroupHolder((ConstraintLayout) inflate, andTextView, andTextClock, andTextView2);
                    Preconditions.decode("");
                    return new LocationItemHolder(clockTextGroupHolder);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(idRes);
        throw new NullPointerException(Preconditions.decode("").concat(resourceName));
    }

    @Override
    public int getItemCount() {
        List<GeoPositionModel> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
