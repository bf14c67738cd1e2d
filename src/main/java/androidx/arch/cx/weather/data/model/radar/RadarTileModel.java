/*
 * Holds radar forecast metadata that Gson fills from JSON using the SerializedName keys, and that
 * Android Parcels carry between components. The data nests four levels deep. A RadarTileModel
 * wraps one SeriesInfoBean, which holds six optional ForecastBean groups. Each ForecastBean has a
 * bounding box (BbBean with two BrTlBean lat/lng corners), two zoom levels and a list of
 * SeriesBean, each a timestamp plus optional integer frame times. Every level's writeToParcel
 * writes its fields in a fixed order, and the matching Creator reads them back in that same order.
 * Nullable parts get a leading 0/1 presence int, so writer and reader must change together.
 */
package androidx.arch.cx.weather.data.model.radar;

import androidx.viewpager2.adapter.AdapterUtils;

import builders.IntAppendHelper;

import builders.BuilderHelper;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import checks.Preconditions;

/**
 * 雷达帧数据定义
 */
public final class RadarTileModel implements Parcelable {
    /**
     * Android locates this static CREATOR field to rebuild instances; it reads a SeriesInfoBean
     * straight from the parcel with no presence flag, mirroring writeToParcel.
     */
    public static final Parcelable.Creator<RadarTileModel> CREATOR = new RadarTileModelCreator();
    /**
     * Gson maps the JSON key named here to the field, so renaming the Java field leaves the JSON
     * format unchanged.
     */
    @SerializedName("seriesInfo")
    public final SeriesInfoBean seriesInfo;

    /**
     * The argument goes through checkNotNull before assignment; hashCode and writeToParcel later
     * call methods on seriesInfo with no null test of their own.
     */
    public RadarTileModel(SeriesInfoBean seriesInfoBean) {
        Preconditions.checkNotNull(seriesInfoBean, Preconditions.text(""));
        this.seriesInfo = seriesInfoBean;
    }

    @Override
    public final String toString() {
        // Concatenates the result of Preconditions.text, the nested SeriesInfoBean's own toString
        // and a closing parenthesis.
        return Preconditions.text("") + this.seriesInfo + ")";
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel contents hold no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity is checked first, so comparing an object with itself returns true without
        // touching fields.
        if (this != obj) {
            if (!(obj instanceof RadarTileModel)) {
                return false;
            }
            RadarTileModel radarTileModel = (RadarTileModel) obj;
            if (!Preconditions.equal(this.seriesInfo, radarTileModel.seriesInfo)) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Derived only from seriesInfo, matching equals, which compares only that field; equal
        // models therefore hash equally.
        return this.seriesInfo.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, Preconditions.text(""));
        // No presence flag is written here, so the bytes of a RadarTileModel are exactly the bytes
        // of its SeriesInfoBean.
        this.seriesInfo.writeToParcel(parcel, flags);
    }

    public static final class RadarTileModelCreator implements Creator<RadarTileModel> {
        @Override
        public final RadarTileModel createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.text(""));
            // Must consume the parcel exactly as writeToParcel produced it; any extra read here
            // would shift every later value.
            return new RadarTileModel(SeriesInfoBean.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final RadarTileModel[] newArray(int i) {
            return new RadarTileModel[i];
        }
    }

    /**
     * Groups six forecast layers, any of which may be null; nulls survive parceling through
     * per-field 0/1 flags.
     */
    public static final class SeriesInfoBean implements Parcelable {
        public static final Parcelable.Creator<SeriesInfoBean> CREATOR = new SeriesInfoBeanCreator();
        /**
         * Each of the six ForecastBean fields below is read from its own JSON key and may be
         * absent, leaving it null.
         */
        @SerializedName("cloudsFcst")
        public final ForecastBean cloudsForecast;
        @SerializedName("dewpointFcst")
        public final ForecastBean dewpointForecast;
        @SerializedName("radarFcst")
        public final ForecastBean radarForecast;
        @SerializedName("tempFcst")
        public final ForecastBean tempForecast;
        @SerializedName("uvFcst")
        public final ForecastBean uvForecast;
        @SerializedName("windSpeedFcst")
        public final ForecastBean windSpeedForecast;

        /**
         * Parameter order is clouds, dewpoint, radar, temp, uv, windSpeed; SeriesInfoBeanCreator
         * passes decoded values positionally in this order, so reordering parameters would put
         * layers in the wrong fields.
         */
        public SeriesInfoBean(ForecastBean forecastBean, ForecastBean forecastBean2, ForecastBean forecastBean3, ForecastBean forecastBean4, ForecastBean forecastBean5, ForecastBean forecastBean6) {
            this.cloudsForecast = forecastBean;
            this.dewpointForecast = forecastBean2;
            this.radarForecast = forecastBean3;
            this.tempForecast = forecastBean4;
            this.uvForecast = forecastBean5;
            this.windSpeedForecast = forecastBean6;
        }

        @Override
        public final String toString() {
            // Builds the text by joining six Preconditions.text results with each forecast's
            // toString; a null forecast prints as "null" through string concatenation.
            return Preconditions.text("") + this.cloudsForecast + Preconditions.text("") + this.dewpointForecast + Preconditions.text("") + this.radarForecast + Preconditions.text("") + this.tempForecast + Preconditions.text("") + this.uvForecast + Preconditions.text("") + this.windSpeedForecast + ")";
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof SeriesInfoBean)) {
                    return false;
                }
                SeriesInfoBean seriesInfoBean = (SeriesInfoBean) obj;
                // Fields are compared in declaration order and the first mismatch returns false;
                // all six must match for equality.
                if (!Preconditions.equal(this.cloudsForecast, seriesInfoBean.cloudsForecast)) {
                    return false;
                }
                if (!Preconditions.equal(this.dewpointForecast, seriesInfoBean.dewpointForecast)) {
                    return false;
                }
                if (!Preconditions.equal(this.radarForecast, seriesInfoBean.radarForecast)) {
                    return false;
                }
                if (!Preconditions.equal(this.tempForecast, seriesInfoBean.tempForecast)) {
                    return false;
                }
                if (!Preconditions.equal(this.uvForecast, seriesInfoBean.uvForecast)) {
                    return false;
                }
                if (!Preconditions.equal(this.windSpeedForecast, seriesInfoBean.windSpeedForecast)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            ForecastBean forecastBean = this.cloudsForecast;
            // i starts at 0 and only changes when windSpeedForecast is non-null, so a null last
            // field adds nothing.
            int i = 0;
            // Each null forecast counts as 0 and the running total is multiplied by 31 before the
            // next field is added; with hashes 1,0,0,0,0,2 the result is 1·31⁵ + 2 = 28629153.
            int iHashCode = (forecastBean != null ? forecastBean.hashCode() : 0) * 31;
            ForecastBean forecastBean2 = this.dewpointForecast;
            int iHashCode2 = (iHashCode + (forecastBean2 != null ? forecastBean2.hashCode() : 0)) * 31;
            ForecastBean forecastBean3 = this.radarForecast;
            iHashCode2 = (iHashCode2 + (forecastBean3 != null ? forecastBean3.hashCode() : 0)) * 31;
            ForecastBean forecastBean4 = this.tempForecast;
            iHashCode2 = (iHashCode2 + (forecastBean4 != null ? forecastBean4.hashCode() : 0)) * 31;
            ForecastBean forecastBean5 = this.uvForecast;
            iHashCode2 = (iHashCode2 + (forecastBean5 != null ? forecastBean5.hashCode() : 0)) * 31;
            ForecastBean forecastBean6 = this.windSpeedForecast;
            if (forecastBean6 != null) {
                i = forecastBean6.hashCode();
            }
            // The last field is added without a further multiplication, the usual 31-based
            // polynomial over all six fields.
            return iHashCode2 + i;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Preconditions.checkNotNull(parcel, Preconditions.text(""));
            // Each field writes a presence int before its body; a bean with only radarForecast set
            // writes 0, 0, 1, then the radar forecast's bytes, then 0, 0, 0.
            if (this.cloudsForecast == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.cloudsForecast.writeToParcel(parcel, flags);
            }
            if (this.dewpointForecast == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.dewpointForecast.writeToParcel(parcel, flags);
            }
            if (this.radarForecast == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.radarForecast.writeToParcel(parcel, flags);
            }
            if (this.tempForecast == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.tempForecast.writeToParcel(parcel, flags);
            }
            if (this.uvForecast == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.uvForecast.writeToParcel(parcel, flags);
            }
            if (this.windSpeedForecast == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                this.windSpeedForecast.writeToParcel(parcel, flags);
            }
        }

        /**
         * One forecast layer: where it covers (bounds), two zoom levels and the time series;
         * bounds must be non-null and series is parceled without a null flag.
         */
        public static final class ForecastBean implements Parcelable {
            public static final Parcelable.Creator<ForecastBean> CREATOR = new ForecastBeanCreator();
            /**
             * JSON key "bb" fills bounds; the lat/lng corners inside are kept as strings, not
             * numbers.
             */
            @SerializedName("bb")
            public final BbBean bounds;
            @SerializedName("maxZoom")
            public final int maxZoom;
            @SerializedName("nativeZoom")
            public final int nativeZoom;
            @SerializedName("series")
            public final List<SeriesBean> series;

            /**
             * Only bounds goes through checkNotNull; series is stored as given, but hashCode and
             * writeToParcel call methods on it directly.
             */
            public ForecastBean(BbBean bbBean, int i, int i2, List<SeriesBean> list) {
                Preconditions.checkNotNull(bbBean, Preconditions.text(""));
                Preconditions.text("");
                this.bounds = bbBean;
                this.maxZoom = i;
                this.nativeZoom = i2;
                this.series = list;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                // Zoom values are appended through IntAppendHelper.appendInt and the series list
                // through its own toString before the closing parenthesis.
                sb.append(Preconditions.text(""));
                sb.append(this.bounds);
                sb.append(Preconditions.text(""));
                IntAppendHelper.appendInt(sb, this.maxZoom, "");
                IntAppendHelper.appendInt(sb, this.nativeZoom, "");
                return sb.append(this.series).append(')').toString();
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            public static final class ForecastBeanCreator implements Creator<ForecastBean> {
                @Override
                public final ForecastBean createFromParcel(Parcel parcel) {
                    Preconditions.checkNotNull(parcel, Preconditions.text(""));
                    // The read order is bounds, maxZoom, nativeZoom, list size, then that many
                    // SeriesBean records, exactly the order writeToParcel uses.
                    BbBean bbBeanCreateFromParcel = BbBean.CREATOR.createFromParcel(parcel);
                    int i = parcel.readInt();
                    int i2 = parcel.readInt();
                    int i3 = parcel.readInt();
                    // The list is sized from the parceled count; a count of 0 yields an empty
                    // list, so a decoded ForecastBean always has a non-null series.
                    ArrayList arrayList = new ArrayList(i3);
                    int i4 = 0;
                    // Reads exactly i3 SeriesBean records; each record consumes its own flag,
                    // frame times and timestamp before the next one starts.
                    while (i4 != i3) {
                        arrayList.add(SeriesBean.CREATOR.createFromParcel(parcel));
                        i4++;
                    }
                    return new ForecastBean(bbBeanCreateFromParcel, i, i2, arrayList);
                }

                @Override
                public final ForecastBean[] newArray(int i) {
                    return new ForecastBean[i];
                }
            }

            @Override
            public final boolean equals(Object obj) {
                if (this != obj) {
                    if (!(obj instanceof ForecastBean)) {
                        return false;
                    }
                    ForecastBean forecastBean = (ForecastBean) obj;
                    // Bounds and series use Preconditions.equal while the two zoom ints use plain
                    // !=, and any mismatch returns false.
                    if (!Preconditions.equal(this.bounds, forecastBean.bounds)) {
                        return false;
                    }
                    if (this.maxZoom != forecastBean.maxZoom) {
                        return false;
                    }
                    if (this.nativeZoom != forecastBean.nativeZoom) {
                        return false;
                    }
                    if (!Preconditions.equal(this.series, forecastBean.series)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Combines fields as ((bounds·31 + maxZoom)·31 + nativeZoom)·31 + series; with
                // bounds hash 1, maxZoom 2, nativeZoom 3 and an empty series (hash 1) the result
                // is 31806 + 1 = 31807.
                return this.series.hashCode() + ((((this.bounds.hashCode() * 31) + this.maxZoom) * 31) + this.nativeZoom) * 31;
            }

            @Override
            public final void writeToParcel(Parcel parcel, int flags) {
                Preconditions.checkNotNull(parcel, Preconditions.text(""));
                // The bounds go first, then both zoom ints, then the list size and each element;
                // ForecastBeanCreator reads in this same sequence.
                this.bounds.writeToParcel(parcel, flags);
                parcel.writeInt(this.maxZoom);
                parcel.writeInt(this.nativeZoom);
                List<SeriesBean> list = this.series;
                // The size is written with no preceding presence flag, unlike
                // SeriesBean.frameTimes, so the reader always expects a count here.
                parcel.writeInt(list.size());
                for (SeriesBean next : list) {
                    next.writeToParcel(parcel, flags);
                }
            }

            /**
             * Bounding box of a forecast layer given by two corner points; both corners are
             * required.
             */
            public static final class BbBean implements Parcelable {
                public static final Parcelable.Creator<BbBean> CREATOR = new BbBeanCreator();
                @SerializedName("br")
                public final BrTlBean bottomRight;
                @SerializedName("tl")
                public final BrTlBean topLeft;

                /**
                 * The first argument becomes topLeft and the second bottomRight, whatever the
                 * parameter names suggest; the creator relies on that order.
                 */
                public BbBean(BrTlBean brTlBean, BrTlBean brTlBean2) {
                    Preconditions.checkNotNull(brTlBean, Preconditions.text(""));
                    Preconditions.checkNotNull(brTlBean2, Preconditions.text(""));
                    this.topLeft = brTlBean;
                    this.bottomRight = brTlBean2;
                }

                @Override
                public final int describeContents() {
                    return 0;
                }

                public static final class BbBeanCreator implements Creator<BbBean> {
                    @Override
                    public final BbBean createFromParcel(Parcel parcel) {
                        Preconditions.checkNotNull(parcel, Preconditions.text(""));
                        // Java evaluates arguments left to right, so the first corner read from
                        // the parcel becomes topLeft and the second bottomRight, matching
                        // writeToParcel.
                        return new BbBean(BrTlBean.CREATOR.createFromParcel(parcel), BrTlBean.CREATOR.createFromParcel(parcel));
                    }

                    @Override
                    public final BbBean[] newArray(int i) {
                        return new BbBean[i];
                    }
                }

                @Override
                public final boolean equals(Object obj) {
                    if (this != obj) {
                        if (!(obj instanceof BbBean)) {
                            return false;
                        }
                        BbBean bbBean = (BbBean) obj;
                        if (!Preconditions.equal(this.topLeft, bbBean.topLeft)) {
                            return false;
                        }
                        if (!Preconditions.equal(this.bottomRight, bbBean.bottomRight)) {
                            return false;
                        }
                        return true;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    // Computed as topLeft·31 + bottomRight, so swapping the corners usually
                    // changes the hash, consistent with equals treating them as distinct fields.
                    return this.bottomRight.hashCode() + (this.topLeft.hashCode() * 31);
                }

                @Override
                public final void writeToParcel(Parcel parcel, int flags) {
                    Preconditions.checkNotNull(parcel, Preconditions.text(""));
                    // topLeft is written before bottomRight; BbBeanCreator reads the first corner
                    // as topLeft.
                    this.topLeft.writeToParcel(parcel, flags);
                    this.bottomRight.writeToParcel(parcel, flags);
                }

                @Override
                public final String toString() {
                    // Joins Preconditions.text results with each corner's toString and a closing
                    // parenthesis.
                    return Preconditions.text("") + this.topLeft + Preconditions.text("") + this.bottomRight + ")";
                }

                /**
                 * A single map point whose latitude and longitude are held as strings exactly as
                 * they arrived in the JSON.
                 */
                public static final class BrTlBean implements Parcelable {
                    public static final Parcelable.Creator<BrTlBean> CREATOR = new BrTlBeanCreator();
                    @SerializedName("lat")
                    public final String lat;
                    @SerializedName("lng")
                    public final String lng;

                    /**
                     * Both strings go through checkNotNull; equals and hashCode later call methods
                     * on them without null tests.
                     */
                    public BrTlBean(String str, String str2) {
                        Preconditions.checkNotNull(str, Preconditions.text(""));
                        Preconditions.checkNotNull(str2, Preconditions.text(""));
                        this.lat = str;
                        this.lng = str2;
                    }

                    @Override
                    public final String toString() {
                        StringBuilder sb = new StringBuilder();
                        sb.append(Preconditions.text(""));
                        // The latitude goes through StringAppendHelper.append, then
                        // AdapterUtils.appendWithChar adds the longitude and ')' and returns the
                        // finished string.
                        StringAppendHelper.append(sb, this.lat, "");
                        return AdapterUtils.appendWithChar(sb, this.lng, ')');
                    }

                    @Override
                    public final int describeContents() {
                        return 0;
                    }

                    public static final class BrTlBeanCreator implements Creator<BrTlBean> {
                        @Override
                        public final BrTlBean createFromParcel(Parcel parcel) {
                            Preconditions.checkNotNull(parcel, Preconditions.text(""));
                            // Left-to-right argument evaluation makes the first readString the
                            // latitude and the second the longitude, matching writeToParcel.
                            return new BrTlBean(parcel.readString(), parcel.readString());
                        }

                        @Override
                        public final BrTlBean[] newArray(int i) {
                            return new BrTlBean[i];
                        }
                    }

                    @Override
                    public final boolean equals(Object obj) {
                        if (this != obj) {
                            if (!(obj instanceof BrTlBean)) {
                                return false;
                            }
                            BrTlBean brTlBean = (BrTlBean) obj;
                            if (!Preconditions.equal(this.lat, brTlBean.lat)) {
                                return false;
                            }
                            if (!Preconditions.equal(this.lng, brTlBean.lng)) {
                                return false;
                            }
                            return true;
                        }
                        return true;
                    }

                    @Override
                    public final int hashCode() {
                        // Example: lat "a" (hash 97) and lng "b" (hash 98) give 97·31 + 98 = 3105.
                        return this.lng.hashCode() + (this.lat.hashCode() * 31);
                    }

                    @Override
                    public final void writeToParcel(Parcel parcel, int flags) {
                        Preconditions.checkNotNull(parcel, Preconditions.text(""));
                        // Latitude is written before longitude; the creator depends on this order.
                        parcel.writeString(this.lat);
                        parcel.writeString(this.lng);
                    }
                }
            }

            /**
             * One time step of a forecast: an int timestamp and an optional list of integer frame
             * times.
             */
            public static final class SeriesBean implements Parcelable {
                public static final Parcelable.Creator<SeriesBean> CREATOR = new SeriesBeanCreator();
                /**
                 * frameTimes may be null, for example when the JSON key is absent, so parceling
                 * and hashing guard it explicitly.
                 */
                @SerializedName("fts")
                public final List<Integer> frameTimes;
                @SerializedName("ts")
                public final int timestamp;

                /**
                 * No checks are made: a null frameTimes list is allowed and stored as is.
                 */
                public SeriesBean(List<Integer> list, int i) {
                    this.frameTimes = list;
                    this.timestamp = i;
                }

                @Override
                public final String toString() {
                    StringBuilder sb = new StringBuilder();
                    sb.append(Preconditions.text(""));
                    sb.append(this.frameTimes);
                    sb.append(Preconditions.text(""));
                    // BuilderHelper.appendAndBuild appends the timestamp and ')' and returns the
                    // finished string.
                    return BuilderHelper.appendAndBuild(sb, this.timestamp, ')');
                }

                @Override
                public final int describeContents() {
                    return 0;
                }

                public static final class SeriesBeanCreator implements Creator<SeriesBean> {
                    @Override
                    public final SeriesBean createFromParcel(Parcel parcel) {
                        ArrayList arrayList;
                        Preconditions.checkNotNull(parcel, Preconditions.text(""));
                        // A leading 0 means frameTimes was null on the writer side, so no count or
                        // elements follow and the list stays null.
                        if (parcel.readInt() == 0) {
                            arrayList = null;
                        } else {
                            int i2 = parcel.readInt();
                            ArrayList arrayList2 = new ArrayList(i2);
                            // Reads exactly the written count of ints and boxes each one; a count
                            // of 0 gives an empty, non-null list.
                            for (int i3 = 0; i3 != i2; i3++) {
                                arrayList2.add(Integer.valueOf(parcel.readInt()));
                            }
                            arrayList = arrayList2;
                        }
                        // The timestamp is read last on both paths because writeToParcel always
                        // writes it after the optional list.
                        int i4 = parcel.readInt();
                        return new SeriesBean(arrayList, i4);
                    }

                    @Override
                    public final SeriesBean[] newArray(int i) {
                        return new SeriesBean[i];
                    }
                }

                @Override
                public final boolean equals(Object obj) {
                    if (this != obj) {
                        if (!(obj instanceof SeriesBean)) {
                            return false;
                        }
                        SeriesBean seriesBean = (SeriesBean) obj;
                        // A null list equals only another null list only as far as
                        // Preconditions.equal decides; the timestamp is then compared with !=.
                        if (!Preconditions.equal(this.frameTimes, seriesBean.frameTimes)) {
                            return false;
                        }
                        if (this.timestamp != seriesBean.timestamp) {
                            return false;
                        }
                        return true;
                    }
                    return true;
                }

                @Override
                public final int hashCode() {
                    List<Integer> list = this.frameTimes;
                    // A null list counts as 0; for frameTimes [1] (list hash 32) and timestamp 5
                    // the result is 32·31 + 5 = 997.
                    return ((list != null ? list.hashCode() : 0) * 31) + this.timestamp;
                }

                @Override
                public final void writeToParcel(Parcel parcel, int flags) {
                    Preconditions.checkNotNull(parcel, Preconditions.text(""));
                    List<Integer> list = this.frameTimes;
                    // Layout examples: frameTimes [10, 20] with timestamp 5 writes 1, 2, 10, 20,
                    // 5; a null list with timestamp 5 writes 0, 5.
                    if (list == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeInt(list.size());
                        for (Integer next : list) {
                            int iIntValue = next.intValue();
                            parcel.writeInt(iIntValue);
                        }
                    }
                    parcel.writeInt(this.timestamp);
                }
            }
        }

        /**
         * Rebuilds a SeriesInfoBean by reading six flag-prefixed forecast slots in field order.
         */
        public static final class SeriesInfoBeanCreator implements Creator<SeriesInfoBean> {
            @Override
            public final SeriesInfoBean createFromParcel(Parcel parcel) {
                Preconditions.checkNotNull(parcel, Preconditions.text(""));
                // Arguments are evaluated left to right, so each flag is read just before its own
                // forecast body, giving clouds, dewpoint, radar, temp, uv, windSpeed, the same
                // order writeToParcel emits; a 0 flag leaves that slot null without consuming
                // further bytes.
                return new SeriesInfoBean(
                        parcel.readInt() == 0 ? null : ForecastBean.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : ForecastBean.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : ForecastBean.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : ForecastBean.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : ForecastBean.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : ForecastBean.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final SeriesInfoBean[] newArray(int i) {
                return new SeriesInfoBean[i];
            }
        }
    }
}
