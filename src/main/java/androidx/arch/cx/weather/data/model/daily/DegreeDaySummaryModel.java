/*
 * Holds a heating and a cooling MetricOrImperialModel, each of which may be null. Gson reads them
 * from the Heating and Cooling keys, and they travel through Parcels. writeToParcel writes each as
 * a 0/1 presence flag followed by its own contents, heating first. DegreeDaySummaryCreator reads
 * them back in that same order. equals, hashCode and toString all allow either field to be null.
 */
package androidx.arch.cx.weather.data.model.daily;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.location.MetricOrImperialModel;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class DegreeDaySummaryModel implements Parcelable {

    /**
     * The Android framework finds this creator by the name CREATOR to rebuild a summary from a
     * Parcel.
     */
    public static final Creator<DegreeDaySummaryModel> CREATOR = new DegreeDaySummaryCreator();

    @SerializedName("Heating")
    public MetricOrImperialModel heating;

    @SerializedName("Cooling")
    public MetricOrImperialModel cooling;

    /**
     * Builds a summary with both fields null, a state every method here accepts.
     */
    public DegreeDaySummaryModel() {
        this(null, null);
    }

    public DegreeDaySummaryModel(MetricOrImperialModel heating, MetricOrImperialModel cooling) {
        this.heating = heating;
        this.cooling = cooling;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DegreeDaySummaryModel)) {
            return false;
        }
        DegreeDaySummaryModel degreeDaySummaryModel = (DegreeDaySummaryModel) other;
        // Preconditions.areEqual is applied to heating and then cooling, and the summaries match
        // only when both pairs do.
        if (!Preconditions.areEqual(this.heating, degreeDaySummaryModel.heating)) {
            return false;
        }
        if (!Preconditions.areEqual(this.cooling, degreeDaySummaryModel.cooling)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MetricOrImperialModel metricOrImperialModel = this.heating;
        // Heating's hash times 31 plus cooling's hash, each null counted as 0; two null fields
        // give 0.
        int hashCode = (metricOrImperialModel == null ? 0 : metricOrImperialModel.hashCode()) * 31;
        MetricOrImperialModel metricOrImperialModel2 = this.cooling;
        return hashCode + (metricOrImperialModel2 == null ? 0 : metricOrImperialModel2.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Appends heating and then cooling, each through its own toString, with null shown as
        // null.
        sb.append(Preconditions.resolveString(""));
        sb.append(this.heating);
        sb.append(Preconditions.resolveString(""));
        sb.append(this.cooling);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNull(dest, Preconditions.resolveString(""));
        MetricOrImperialModel metricOrImperialModel = this.heating;
        // A null heating writes only 0; otherwise 1 is written, then the model's own fields.
        if (metricOrImperialModel == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            metricOrImperialModel.writeToParcel(dest, flags);
        }
        MetricOrImperialModel metricOrImperialModel2 = this.cooling;
        // Cooling follows heating in the same flag-then-body form; the creator relies on this
        // order.
        if (metricOrImperialModel2 == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            metricOrImperialModel2.writeToParcel(dest, flags);
        }
    }

    public static final class DegreeDaySummaryCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.resolveString(""));
            // Arguments run left to right, so heating's flag and body are read before cooling's,
            // as writeToParcel wrote them.
            return new DegreeDaySummaryModel(parcel.readInt() == 0 ? null : MetricOrImperialModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : MetricOrImperialModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Object[] newArray(int i) {
            // Returns an array of length i holding only nulls, for the framework to fill.
            return new DegreeDaySummaryModel[i];
        }
    }
}
