/*
 * Holds one minute-by-minute forecast response, filled from JSON keys named by the Gson
 * annotations and passed between Android components as a Parcelable. The outer model carries a
 * list of IntervalsBean slots, an optional list of SummariesBean spans and one SummaryBean, and
 * each IntervalsBean may hold two DbzColor values. Every type writes its fields to a Parcel in a
 * fixed order, and its Creator reads them back in exactly that order. Nullable values that are not
 * Strings go behind an int flag: 0 for null, 1 for present. equals compares every field, and
 * hashCode mixes every field with multiply-by-31 steps.
 */
package androidx.arch.cx.weather.data.model.minute;

import builders.IntAppendHelper;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.CacheModel;
import androidx.fragment.app.HashHelper;
import androidx.viewpager2.adapter.AdapterUtils;

import text.StringAppendHelper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import checks.Preconditions;

/**
 * The root value. intervals and summary must be non-null, since hashCode and writeToParcel
 * dereference them without a test. summaries may be null, and both methods guard for that case.
 */
public final class MinuteCastPremModel extends CacheModel {
    /**
     * Android finds this static field by name when it rebuilds the model from a Parcel.
     * PremModelCreator reads the fields in the same order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<MinuteCastPremModel> CREATOR = new PremModelCreator();

    /**
     * hashCode calls hashCode() on this list and writeToParcel calls size() and iterator() on it,
     * both without a null test, so it must be non-null whenever either runs.
     */
    @SerializedName("Intervals")
    public final List<IntervalsBean> intervals;

    /**
     * The only nullable collection in the model. writeToParcel marks whether it is present, so
     * PremModelCreator can restore null instead of an empty list.
     */
    @SerializedName("Summaries")
    public final List<SummariesBean> summaries;

    /**
     * Passed to checkNotNull by the constructor and dereferenced directly in hashCode and
     * writeToParcel.
     */
    @SerializedName("Summary")
    public final SummaryBean summary;

    public MinuteCastPremModel(List<IntervalsBean> list, List<SummariesBean> list2, SummaryBean summaryBean) {
        Preconditions.decode("");
        // Only summaryBean goes to checkNotNull. Both lists are stored as given, with no copy made
        // here.
        Preconditions.checkNotNull(summaryBean, Preconditions.decode(""));
        this.intervals = list;
        this.summaries = list2;
        this.summary = summaryBean;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut skips the field comparisons; the instanceof test below also turns
        // away null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinuteCastPremModel)) {
            return false;
        }
        MinuteCastPremModel minuteCastPremModel = (MinuteCastPremModel) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Preconditions.equal(this.intervals, minuteCastPremModel.intervals)) {
            return false;
        }
        if (!Preconditions.equal(this.summaries, minuteCastPremModel.summaries)) {
            return false;
        }
        if (Preconditions.equal(this.summary, minuteCastPremModel.summary)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((intervals * 31 + summaries) * 31) + summary, where a null summaries counts as
        // 0. For hashes 2, null and 5 this gives (2 * 31 + 0) * 31 + 5 = 1927.
        int iHashCode = this.intervals.hashCode() * 31;
        List<SummariesBean> list = this.summaries;
        return ((iHashCode + (list == null ? 0 : list.hashCode())) * 31) + this.summary.hashCode();
    }

    @Override
    public final String toString() {
        // Joins each field's own toString between label strings from Preconditions.decode and
        // closes with ')'. A null summaries shows as "null" through string concatenation.
        return Preconditions.decode("") + this.intervals + Preconditions.decode("") + this.summaries + Preconditions.decode("") + this.summary + ')';
    }

    @Override
    public final int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // Layout: intervals count, each interval, a 0/1 flag for summaries, then (when present)
        // its count and entries, then the summary. With two intervals and null summaries the
        // stream is 2, interval, interval, 0, summary.
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        List<IntervalsBean> list = this.intervals;
        // The count goes first so the reader knows how many IntervalsBean records follow before
        // the summaries flag.
        parcel.writeInt(list.size());
        Iterator<IntervalsBean> it = list.iterator();
        while (it.hasNext()) {
            // Each interval writes its own fields inline, in the same parcel, at the current
            // position.
            it.next().writeToParcel(parcel, i2);
        }
        List<SummariesBean> list2 = this.summaries;
        // An empty list writes 1 then 0 and reads back as an empty list. A null list writes only 0
        // and reads back as null.
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list2.size());
            Iterator<SummariesBean> it2 = list2.iterator();
            while (it2.hasNext()) {
                it2.next().writeToParcel(parcel, i2);
            }
        }
        // Written last and with no flag, because the constructor requires a summary.
        this.summary.writeToParcel(parcel, i2);
    }

    /**
     * One time slot of the forecast. startDateTime is the only field passed to checkNotNull. The
     * colors, iconCode, precipitationType, shortPhrase and threshold may be null, and hashCode and
     * writeToParcel guard each of them.
     */
    public static final class IntervalsBean implements Parcelable {
        public static final Parcelable.Creator<IntervalsBean> CREATOR = new IntervalsBeanCreator();

        @SerializedName("StartEpochDateTime")
        public final long startEpochDateTime;

        @SerializedName("CloudCover")
        public final int cloudCover;

        /**
         * Optional. A null value is written as a single 0 flag and restored as null.
         */
        @SerializedName("Color")
        public final DbzColor color;

        @SerializedName("Dbz")
        public final float dbz;

        /**
         * Boxed here, unlike the int iconCode in the other beans, so a missing value can stay
         * null. It goes to the parcel behind a presence flag.
         */
        @SerializedName("IconCode")
        public final Integer iconCode;

        @SerializedName("Minute")
        public final int minute;

        @SerializedName("PrecipitationType")
        public final String precipitationType;

        @SerializedName("ShortPhrase")
        public final String shortPhrase;

        @SerializedName("SimplifiedColor")
        public final DbzColor simplifiedColor;

        @SerializedName("StartDateTime")
        public final String startDateTime;

        @SerializedName("Threshold")
        public final String threshold;

        /**
         * Parameters follow the field declaration order, which is also the order in which
         * IntervalsBeanCreator reads them from the parcel.
         */
        public IntervalsBean(long j2, int i2, DbzColor dbzColor, float f2, Integer num, int i3, String str, String str2, DbzColor dbzColor2, String str3, String str4) {
            Preconditions.checkNotNull(str3, Preconditions.decode(""));
            this.startEpochDateTime = j2;
            this.cloudCover = i2;
            this.color = dbzColor;
            this.dbz = f2;
            this.iconCode = num;
            this.minute = i3;
            this.precipitationType = str;
            this.shortPhrase = str2;
            this.simplifiedColor = dbzColor2;
            this.startDateTime = str3;
            this.threshold = str4;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IntervalsBean)) {
                return false;
            }
            IntervalsBean intervalsBean = (IntervalsBean) obj;
            // Primitive fields are compared with != and object fields through Preconditions.equal.
            if (this.startEpochDateTime != intervalsBean.startEpochDateTime) {
                return false;
            }
            if (this.cloudCover != intervalsBean.cloudCover) {
                return false;
            }
            if (!Preconditions.equal(this.color, intervalsBean.color)) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f. This
            // matches the Float.floatToIntBits value used in hashCode, so equal objects hash
            // alike.
            if (Float.compare(this.dbz, intervalsBean.dbz) != 0) {
                return false;
            }
            if (!Preconditions.equal(this.iconCode, intervalsBean.iconCode)) {
                return false;
            }
            if (this.minute != intervalsBean.minute) {
                return false;
            }
            if (!Preconditions.equal(this.precipitationType, intervalsBean.precipitationType)) {
                return false;
            }
            if (!Preconditions.equal(this.shortPhrase, intervalsBean.shortPhrase)) {
                return false;
            }
            if (!Preconditions.equal(this.simplifiedColor, intervalsBean.simplifiedColor)) {
                return false;
            }
            if (!Preconditions.equal(this.startDateTime, intervalsBean.startDateTime)) {
                return false;
            }
            if (Preconditions.equal(this.threshold, intervalsBean.threshold)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            long j2 = this.startEpochDateTime;
            // Folds the long as (int)(value ^ value >>> 32), which is what Long.hashCode does. For
            // startEpochDateTime 1 and cloudCover 4 this step gives (1 * 31 + 4) * 31 = 1085.
            int i2 = ((((int) (j2 ^ (j2 >>> 32))) * 31) + this.cloudCover) * 31;
            DbzColor dbzColor = this.color;
            // A null color counts as 0. The same rule applies below to iconCode,
            // precipitationType, shortPhrase, simplifiedColor and threshold.
            int iHashCode = (i2 + (dbzColor == null ? 0 : dbzColor.hashCode())) * 31;
            int iFloatToIntBits = (Float.floatToIntBits(this.dbz) + iHashCode) * 31;
            Integer num = this.iconCode;
            int iHashCode2 = ((iFloatToIntBits + (num == null ? 0 : num.hashCode())) * 31) + this.minute;
            String str = this.precipitationType;
            int iHashCode3 = (iHashCode2 * 31) + (str == null ? 0 : str.hashCode());
            String str2 = this.shortPhrase;
            int iHashCode4 = (iHashCode3 * 31) + (str2 == null ? 0 : str2.hashCode());
            DbzColor dbzColor2 = this.simplifiedColor;
            // startDateTime enters through HashHelper.addHash with no null test here. The
            // constructor passes that value to checkNotNull.
            int iB2 = HashHelper.addHash(this.startDateTime, (iHashCode4 * 31 + (dbzColor2 == null ? 0 : dbzColor2.hashCode())) * 31, 31);
            String str3 = this.threshold;
            return iB2 + (str3 != null ? str3.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Labels come from Preconditions.decode and the append helpers. Fields appear in
            // declaration order; null colors and a null iconCode print as "null" through
            // StringBuilder.append(Object).
            StringBuilder sb = new StringBuilder("");
            sb.append(Preconditions.decode(""));
            sb.append(this.startEpochDateTime);
            sb.append(Preconditions.decode(""));
            IntAppendHelper.appendInt(sb, this.cloudCover, "");
            sb.append(this.color);
            sb.append(Preconditions.decode(""));
            sb.append(this.dbz);
            sb.append(Preconditions.decode(""));
            sb.append(this.iconCode);
            sb.append(Preconditions.decode(""));
            IntAppendHelper.appendInt(sb, this.minute, "");
            StringAppendHelper.appendValue(sb, this.precipitationType, "");
            StringAppendHelper.appendValue(sb, this.shortPhrase, "");
            sb.append(this.simplifiedColor);
            sb.append(Preconditions.decode(""));
            StringAppendHelper.appendValue(sb, this.startDateTime, "");
            return AdapterUtils.appendWithChar(sb, this.threshold, ')');
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i2) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            // The order here is the contract with IntervalsBeanCreator: long, int, flagged color,
            // float, flagged iconCode, int, two strings, flagged simplifiedColor, two strings.
            parcel.writeLong(this.startEpochDateTime);
            parcel.writeInt(this.cloudCover);
            DbzColor dbzColor = this.color;
            // A null color writes only 0. Otherwise it writes 1 followed by the DbzColor's own
            // fields, nested inline.
            if (dbzColor == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                dbzColor.writeToParcel(parcel, i2);
            }
            parcel.writeFloat(this.dbz);
            Integer num = this.iconCode;
            if (num == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                // The flag goes before the value, so the reader knows whether an int follows at
                // all.
                parcel.writeInt(num.intValue());
            }
            parcel.writeInt(this.minute);
            // writeString encodes null itself, so the String fields need no separate presence
            // flag.
            parcel.writeString(this.precipitationType);
            parcel.writeString(this.shortPhrase);
            DbzColor dbzColor2 = this.simplifiedColor;
            if (dbzColor2 == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                dbzColor2.writeToParcel(parcel, i2);
            }
            parcel.writeString(this.startDateTime);
            parcel.writeString(this.threshold);
        }

        public static final class IntervalsBeanCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Preconditions.checkNotNull(parcel, Preconditions.decode(""));
                // Java evaluates the arguments left to right, so each readInt flag is read just
                // before the value it guards. Reordering these arguments or the constructor's
                // parameters would shift every later read out of step with writeToParcel.
                return new IntervalsBean(parcel.readLong(), parcel.readInt(), parcel.readInt() == 0 ? null : DbzColor.CREATOR.createFromParcel(parcel), parcel.readFloat(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : DbzColor.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int i2) {
                // Required by Parcelable.Creator so the framework can build typed arrays of this
                // bean.
                return new IntervalsBean[i2];
            }
        }
    }

    /**
     * Color attached to an interval. Every field is optional, so each Integer goes to the parcel
     * behind a 0/1 flag, and hex goes through writeString.
     */
    public static final class DbzColor implements Parcelable {
        public static final Parcelable.Creator<DbzColor> CREATOR = new DbzColorCreator();

        @SerializedName("Blue")
        public final Integer blue;

        @SerializedName("Green")
        public final Integer green;

        @SerializedName("Hex")
        public final String hex;

        @SerializedName("Red")
        public final Integer red;

        /**
         * No argument is checked, so any mix of null values is accepted and stored as given.
         */
        public DbzColor(Integer num, Integer num2, String str, Integer num3) {
            this.blue = num;
            this.green = num2;
            this.hex = str;
            this.red = num3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DbzColor)) {
                return false;
            }
            DbzColor dbzColor = (DbzColor) obj;
            // All four fields are compared through Preconditions.equal, since each may be null.
            if (!Preconditions.equal(this.blue, dbzColor.blue)) {
                return false;
            }
            if (!Preconditions.equal(this.green, dbzColor.green)) {
                return false;
            }
            if (!Preconditions.equal(this.hex, dbzColor.hex)) {
                return false;
            }
            if (Preconditions.equal(this.red, dbzColor.red)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            Integer num = this.blue;
            // Null fields count as 0. For blue 1, green 2, hex null and red 3 the result is ((1 *
            // 31 + 2) * 31 + 0) * 31 + 3 = 31716.
            int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
            Integer num2 = this.green;
            int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
            String str = this.hex;
            int iHashCode3 = (iHashCode2 + (str == null ? 0 : str.hashCode())) * 31;
            Integer num3 = this.red;
            return iHashCode3 + (num3 != null ? num3.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("");
            // Null Integer fields print as "null" through StringBuilder.append(Object).
            sb.append(Preconditions.decode(""));
            sb.append(this.blue);
            sb.append(Preconditions.decode(""));
            sb.append(this.green);
            sb.append(Preconditions.decode(""));
            StringAppendHelper.appendValue(sb, this.hex, "");
            sb.append(this.red);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i2) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            // For blue null and green 5 the stream begins 0, 1, 5. hex then follows with no flag,
            // and red uses the same flag scheme.
            Integer num = this.blue;
            if (num == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(num.intValue());
            }
            Integer num2 = this.green;
            if (num2 == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(num2.intValue());
            }
            parcel.writeString(this.hex);
            Integer num3 = this.red;
            if (num3 == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(num3.intValue());
            }
        }

        public static final class DbzColorCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Preconditions.checkNotNull(parcel, Preconditions.decode(""));
                // Reads flag-then-value for blue and green, then the hex string, then
                // flag-then-value for red. This mirrors writeToParcel, and the left-to-right
                // argument order keeps each flag paired with its value.
                return new DbzColor(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            }

            @Override
            public final Object[] newArray(int i2) {
                return new DbzColor[i2];
            }
        }
    }

    /**
     * Rebuilds MinuteCastPremModel from the layout its writeToParcel produces. It is the only
     * reader of that layout shown here.
     */
    public static final class PremModelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // The parcel must already be positioned at the start of a model record.
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            // The count sizes the ArrayList up front. A negative count would make the ArrayList
            // constructor throw IllegalArgumentException before any entry is read.
            int i2 = parcel.readInt();
            ArrayList arrayList = new ArrayList(i2);
            // Reads exactly i2 records. Each IntervalsBean read consumes its own flagged fields,
            // so the position after the loop is the summaries flag.
            for (int i3 = 0; i3 != i2; i3++) {
                arrayList.add(IntervalsBean.CREATOR.createFromParcel(parcel));
            }
            // A flag of 0 leaves summaries null. Any other value is followed by a count and that
            // many SummariesBean records.
            boolean z2 = parcel.readInt() == 0;
            ArrayList arrayList2 = null;
            if (!z2) {
                int i4 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(i4);
                for (int i5 = 0; i5 != i4; i5++) {
                    arrayList3.add(SummariesBean.CREATOR.createFromParcel(parcel));
                }
                arrayList2 = arrayList3;
            }
            // SummaryBean is read last because writeToParcel writes it after both lists.
            return new MinuteCastPremModel(arrayList, arrayList2, SummaryBean.CREATOR.createFromParcel(parcel));
        }

        /**
         * Required by Parcelable.Creator so the framework can build typed arrays of the model.
         */
        @Override
        public final Object[] newArray(int i2) {
            return new MinuteCastPremModel[i2];
        }
    }

    /**
     * Text and span for one stretch of minutes. The constructor passes all six String values to
     * checkNotNull, the ints are primitives, and writeToParcel writes no presence flags.
     */
    public static final class SummariesBean implements Parcelable {
        public static final Parcelable.Creator<SummariesBean> CREATOR = new SummariesBeanCreator();

        @SerializedName("BriefPhrase")
        public final String briefPhrase;

        @SerializedName("CountMinute")
        public final int countMinute;

        @SerializedName("EndMinute")
        public final int endMinute;

        @SerializedName("IconCode")
        public final int iconCode;

        @SerializedName("LongPhrase")
        public final String longPhrase;

        @SerializedName("MinuteText")
        public final String minuteText;

        @SerializedName("MinutesText")
        public final String minutesText;

        @SerializedName("ShortPhrase")
        public final String shortPhrase;

        @SerializedName("StartMinute")
        public final int startMinute;

        @SerializedName("WidgetPhrase")
        public final String widgetPhrase;

        /**
         * The int parameters map as i2 to countMinute, i3 to endMinute, i4 to iconCode and i5 to
         * startMinute. startMinute comes after shortPhrase, matching both the field order and the
         * parcel order.
         */
        public SummariesBean(String str, int i2, int i3, int i4, String str2, String str3, String str4, String str5, int i5, String str6) {
            Preconditions.checkNotNull(str, Preconditions.decode(""));
            Preconditions.checkNotNull(str2, Preconditions.decode(""));
            Preconditions.checkNotNull(str3, Preconditions.decode(""));
            Preconditions.checkNotNull(str4, Preconditions.decode(""));
            Preconditions.checkNotNull(str5, Preconditions.decode(""));
            Preconditions.checkNotNull(str6, Preconditions.decode(""));
            this.briefPhrase = str;
            this.countMinute = i2;
            this.endMinute = i3;
            this.iconCode = i4;
            this.longPhrase = str2;
            this.minuteText = str3;
            this.minutesText = str4;
            this.shortPhrase = str5;
            this.startMinute = i5;
            this.widgetPhrase = str6;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("");
            sb.append(Preconditions.decode(""));
            // Fields are appended in declaration order through the helpers, and widgetPhrase is
            // joined last with the closing ')'.
            StringAppendHelper.appendValue(sb, this.briefPhrase, "");
            IntAppendHelper.appendInt(sb, this.countMinute, "");
            IntAppendHelper.appendInt(sb, this.endMinute, "");
            IntAppendHelper.appendInt(sb, this.iconCode, "");
            StringAppendHelper.appendValue(sb, this.longPhrase, "");
            StringAppendHelper.appendValue(sb, this.minuteText, "");
            StringAppendHelper.appendValue(sb, this.minutesText, "");
            StringAppendHelper.appendValue(sb, this.shortPhrase, "");
            IntAppendHelper.appendInt(sb, this.startMinute, "");
            return AdapterUtils.appendWithChar(sb, this.widgetPhrase, ')');
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SummariesBean)) {
                return false;
            }
            SummariesBean summariesBean = (SummariesBean) obj;
            // Strings are compared through Preconditions.equal and ints with !=, in declaration
            // order.
            if (!Preconditions.equal(this.briefPhrase, summariesBean.briefPhrase)) {
                return false;
            }
            if (this.countMinute != summariesBean.countMinute) {
                return false;
            }
            if (this.endMinute != summariesBean.endMinute) {
                return false;
            }
            if (this.iconCode != summariesBean.iconCode) {
                return false;
            }
            if (!Preconditions.equal(this.longPhrase, summariesBean.longPhrase)) {
                return false;
            }
            if (!Preconditions.equal(this.minuteText, summariesBean.minuteText)) {
                return false;
            }
            if (!Preconditions.equal(this.minutesText, summariesBean.minutesText)) {
                return false;
            }
            if (!Preconditions.equal(this.shortPhrase, summariesBean.shortPhrase)) {
                return false;
            }
            if (this.startMinute != summariesBean.startMinute) {
                return false;
            }
            if (Preconditions.equal(this.widgetPhrase, summariesBean.widgetPhrase)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Seeds from briefPhrase and the three ints by multiply-by-31, chains longPhrase,
            // minuteText, minutesText and shortPhrase through nested HashHelper.addHash calls,
            // then adds startMinute and widgetPhrase. If briefPhrase hashes to 1 and the ints are
            // 2, 3 and 4, the seed is ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810, and 31810 * 31 =
            // 986110 goes into the first addHash.
            return ((HashHelper.addHash(this.shortPhrase, HashHelper.addHash(this.minutesText, HashHelper.addHash(this.minuteText, HashHelper.addHash(this.longPhrase, ((((((this.briefPhrase.hashCode() * 31) + this.countMinute) * 31) + this.endMinute) * 31) + this.iconCode) * 31, 31), 31), 31), 31) + this.startMinute) * 31) + this.widgetPhrase.hashCode();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i2) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            // The order here is the contract with SummariesBeanCreator: string, three ints, four
            // strings, int, string.
            parcel.writeString(this.briefPhrase);
            parcel.writeInt(this.countMinute);
            parcel.writeInt(this.endMinute);
            parcel.writeInt(this.iconCode);
            parcel.writeString(this.longPhrase);
            parcel.writeString(this.minuteText);
            parcel.writeString(this.minutesText);
            parcel.writeString(this.shortPhrase);
            parcel.writeInt(this.startMinute);
            parcel.writeString(this.widgetPhrase);
        }

        public static final class SummariesBeanCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Preconditions.checkNotNull(parcel, Preconditions.decode(""));
                // The reads follow writeToParcel exactly. A null string read here would still
                // reach the constructor's checkNotNull calls.
                return new SummariesBean(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int i2) {
                return new SummariesBean[i2];
            }
        }
    }

    /**
     * Overall summary text for the whole forecast window. All six String fields go through
     * checkNotNull, and only iconCode is an int.
     */
    public static final class SummaryBean implements Parcelable {
        public static final Parcelable.Creator<SummaryBean> CREATOR = new SummaryBeanCreator();

        @SerializedName("BriefPhrase")
        public final String briefPhrase;

        @SerializedName("IconCode")
        public final int iconCode;

        @SerializedName("LongPhrase")
        public final String longPhrase;

        @SerializedName("Phrase")
        public final String phrase;

        /**
         * Maps the JSON key Phrase_60; the field name drops the underscore.
         */
        @SerializedName("Phrase_60")
        public final String phrase60;

        @SerializedName("ShortPhrase")
        public final String shortPhrase;

        @SerializedName("WidgetPhrase")
        public final String widgetPhrase;

        /**
         * The parameter order matches the field order and the read order in SummaryBeanCreator:
         * one string, the int, then five strings.
         */
        public SummaryBean(String str, int i2, String str2, String str3, String str4, String str5, String str6) {
            Preconditions.checkNotNull(str, Preconditions.decode(""));
            Preconditions.checkNotNull(str2, Preconditions.decode(""));
            Preconditions.checkNotNull(str3, Preconditions.decode(""));
            Preconditions.checkNotNull(str4, Preconditions.decode(""));
            Preconditions.checkNotNull(str5, Preconditions.decode(""));
            Preconditions.checkNotNull(str6, Preconditions.decode(""));
            this.briefPhrase = str;
            this.iconCode = i2;
            this.longPhrase = str2;
            this.phrase = str3;
            this.phrase60 = str4;
            this.shortPhrase = str5;
            this.widgetPhrase = str6;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SummaryBean)) {
                return false;
            }
            SummaryBean summaryBean = (SummaryBean) obj;
            // Compared in declaration order, with the single int checked by !=.
            if (!Preconditions.equal(this.briefPhrase, summaryBean.briefPhrase)) {
                return false;
            }
            if (this.iconCode != summaryBean.iconCode) {
                return false;
            }
            if (!Preconditions.equal(this.longPhrase, summaryBean.longPhrase)) {
                return false;
            }
            if (!Preconditions.equal(this.phrase, summaryBean.phrase)) {
                return false;
            }
            if (!Preconditions.equal(this.phrase60, summaryBean.phrase60)) {
                return false;
            }
            if (!Preconditions.equal(this.shortPhrase, summaryBean.shortPhrase)) {
                return false;
            }
            if (Preconditions.equal(this.widgetPhrase, summaryBean.widgetPhrase)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Seeds with (briefPhrase * 31 + iconCode) * 31, chains longPhrase, phrase, phrase60
            // and shortPhrase through HashHelper.addHash, and adds widgetPhrase's hash to that
            // result. briefPhrase and widgetPhrase are dereferenced directly, so both must be
            // non-null.
            return this.widgetPhrase.hashCode() + HashHelper.addHash(this.shortPhrase, HashHelper.addHash(this.phrase60, HashHelper.addHash(this.phrase, HashHelper.addHash(this.longPhrase, ((this.briefPhrase.hashCode() * 31) + this.iconCode) * 31, 31), 31), 31), 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("");
            sb.append(Preconditions.decode(""));
            // Fields are appended in declaration order, and widgetPhrase is joined last with the
            // closing ')'.
            StringAppendHelper.appendValue(sb, this.briefPhrase, "");
            IntAppendHelper.appendInt(sb, this.iconCode, "");
            StringAppendHelper.appendValue(sb, this.longPhrase, "");
            StringAppendHelper.appendValue(sb, this.phrase, "");
            StringAppendHelper.appendValue(sb, this.phrase60, "");
            StringAppendHelper.appendValue(sb, this.shortPhrase, "");
            return AdapterUtils.appendWithChar(sb, this.widgetPhrase, ')');
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i2) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            // The order here is the contract with SummaryBeanCreator: briefPhrase, iconCode, then
            // the five remaining strings in declaration order.
            parcel.writeString(this.briefPhrase);
            parcel.writeInt(this.iconCode);
            parcel.writeString(this.longPhrase);
            parcel.writeString(this.phrase);
            parcel.writeString(this.phrase60);
            parcel.writeString(this.shortPhrase);
            parcel.writeString(this.widgetPhrase);
        }

        public static final class SummaryBeanCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Preconditions.checkNotNull(parcel, Preconditions.decode(""));
                // Reads one string, one int, then five strings, matching writeToParcel. Changing
                // either side alone would assign each later string to the wrong field.
                return new SummaryBean(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int i2) {
                return new SummaryBean[i2];
            }
        }
    }
}
