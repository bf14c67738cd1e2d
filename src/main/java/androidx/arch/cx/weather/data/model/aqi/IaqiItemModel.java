/*
 * Holds one air-quality reading as a single float, which Gson fills from the JSON key "v" and
 * which is written to an Android Parcel as that float alone. equals and hashCode both work from
 * the float's bit pattern, so they agree with each other.
 */
package androidx.arch.cx.weather.data.model.aqi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class IaqiItemModel implements Parcelable {
    public static final Creator<IaqiItemModel> CREATOR;

    @SerializedName("v")
    public float value;

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel, Preconditions.decode(""));
        // The float is the whole parcel payload, and IaqiModel writes an int presence flag in
        // front of it.
        parcel.writeFloat(this.value);
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return Preconditions.decode("") + this.value + ")";
    }

    public int hashCode() {
        // floatToIntBits gives the raw bits, so 1.0f hashes to 1065353216; this matches
        // Float.compare in equals, where NaN equals NaN and 0.0 differs from -0.0.
        return Float.floatToIntBits(this.value);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof IaqiItemModel) {
            IaqiItemModel iaqiItemModel = (IaqiItemModel) object;
            return Float.compare(this.value, iaqiItemModel.value) == 0;
        } else {
            return false;
        }
    }

    static {
        CREATOR = new IaqiItemModel.ParcelCreator();
    }

    public IaqiItemModel(float value) {
        super();
        this.value = value;
    }

    public IaqiItemModel() {
        this.value = 0.0F;
    }

    public static final class ParcelCreator implements Parcelable.Creator<IaqiItemModel> {
        public final IaqiItemModel createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.decode(""));
            // Reads back the single float written by writeToParcel, so the two must change
            // together.
            return new IaqiItemModel(parcel.readFloat());
        }

        public final IaqiItemModel[] newArray(int size) {
            return new IaqiItemModel[size];
        }
    }
}
