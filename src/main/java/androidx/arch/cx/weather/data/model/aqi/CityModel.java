/*
 * Models a city within an air-quality reading: a geo list of doubles plus name and url strings,
 * mapped by Gson. In the parcel, a presence flag for geo comes first. If geo is present, its size
 * and each double follow. Name and url come last. ParcelCreator mirrors this layout and rebuilds
 * geo as null when the flag is 0, so a missing list stays distinct from an empty one after the
 * round trip.
 */
package androidx.arch.cx.weather.data.model.aqi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.HashHelper;

import androidx.viewpager2.adapter.AdapterUtils;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import checks.Preconditions;

public final class CityModel implements Parcelable {
    @SerializedName(value = "geo")
    public List<Double> geo;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "url")
    public String url;

    /**
     * Uses an empty list rather than null for geo, plus empty strings.
     */
    public CityModel() {
        this(EmptyList.INSTANCE, "", "");
    }

    public CityModel(List<Double> geo, String name, String url) {
        // geo is not checked and may be null, which hashCode and writeToParcel allow for.
        Preconditions.checkNotNull(name, Preconditions.decipher(""));
        Preconditions.checkNotNull(url, Preconditions.decipher(""));
        this.geo = geo;
        this.name = name;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CityModel)) return false;
        return Preconditions.areEqual(this.geo, ((CityModel) other).geo)
                && Preconditions.areEqual(this.name, ((CityModel) other).name)
                && Preconditions.areEqual(this.url, ((CityModel) other).url);
    }

    @Override
    public final int hashCode() {
        // A null geo hashes as 0 before name and url are folded in.
        int results = geo == null ? 0 : geo.hashCode();
        results = HashHelper.addHash(name, 31 * results, 31);
        results = results + url.hashCode();
        return results;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Preconditions.decipher(""));
        sb.append(this.geo);
        sb.append(Preconditions.decipher(""));
        StringAppendHelper.append(sb, this.name, "");
        return AdapterUtils.appendWithChar(sb, this.url, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest, Preconditions.decipher(""));
        // geo [51.5, -0.1] writes 1, 2, 51.5, -0.1, then name and url. A null geo writes only 0,
        // and an empty list writes 1 and then 0.
        if (this.geo == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.geo.size());
            for (Double item : this.geo) {
                dest.writeDouble(item);
            }
        }
        dest.writeString(this.name);
        dest.writeString(this.url);
    }

    public static final Creator<CityModel> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Creator<CityModel> {
        @Override
        public final CityModel createFromParcel(Parcel source) {
            Preconditions.checkNotNull(source, Preconditions.decipher(""));
            ArrayList<Double> geo;
            // A 0 flag means no size or doubles follow. Otherwise the size read next bounds the
            // loop.
            if (source.readInt() == 0) {
                geo = null;
            } else {
                int size = source.readInt();
                geo = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    geo.add(source.readDouble());
                }
            }
            // name and url are read after all geo values, left to right, matching writeToParcel.
            return new CityModel(
                    geo,
                    source.readString(),
                    source.readString());
        }

        @Override
        public final CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    }
}
