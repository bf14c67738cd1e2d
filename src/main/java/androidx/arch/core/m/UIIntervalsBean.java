package androidx.arch.core.m;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One minute-cast interval as the hourly screens show it: built by HourlyForecastHolder from a
 * MinuteCastPremModel.IntervalsBean, attached to the ForecastsHourlyModel of the same hour (matched on
 * the hour's epoch time in milliseconds) and passed between screens in a Bundle.
 */
public final class UIIntervalsBean implements Parcelable {
    public static final Parcelable.Creator<UIIntervalsBean> CREATOR = new Parcelable.Creator<UIIntervalsBean>() {
        @Override
        public UIIntervalsBean createFromParcel(Parcel in) {
            return new UIIntervalsBean(in.readInt(), in.readString(), in.readInt(), in.readLong());
        }

        @Override
        public UIIntervalsBean[] newArray(int size) {
            return new UIIntervalsBean[size];
        }
    };

    public final int iconCode;
    public final String shortPhrase;
    public final int cloudCover;
    /** Start of the interval, epoch milliseconds (callers read it under both names). */
    public final long time;
    public final long epochMillis;

    public UIIntervalsBean(int iconCode, String shortPhrase, int cloudCover, long startEpochMillis) {
        this.iconCode = iconCode;
        this.shortPhrase = shortPhrase;
        this.cloudCover = cloudCover;
        this.time = startEpochMillis;
        this.epochMillis = startEpochMillis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(iconCode);
        out.writeString(shortPhrase);
        out.writeInt(cloudCover);
        out.writeLong(time);
    }
}
