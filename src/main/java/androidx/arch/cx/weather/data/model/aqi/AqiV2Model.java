/*
 * Describes a second air-quality response format as immutable objects nested four levels deep. The
 * top model holds a success flag, status, version and data. The data block holds dates, two
 * overall indices, category texts and a list of pollutants. Each pollutant holds a type, name, two
 * indices and a concentration, and the concentration holds a value, unit and unit type. Every
 * level writes its fields to the Parcel in declaration order and then passes the same Parcel to
 * its child, so the whole tree travels as one flat stream. Each ParcelCreator reads in that order
 * and calls the child's CREATOR. These classes define no equals, hashCode or toString.
 */
package androidx.arch.cx.weather.data.model.aqi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.arch.cx.weather.data.model.CacheModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import checks.Preconditions;

public final class AqiV2Model extends CacheModel {
    @SerializedName("success")
    public final boolean success;
    @SerializedName("status")
    public final String status;
    @SerializedName("version")
    public final int version;
    @SerializedName("data")
    public final AqiV2DataModel data;

    /**
     * status and data are checked against null because writeToParcel writes data without a
     * presence flag, and the reader always expects a data record.
     */
    public AqiV2Model(final boolean success, final String status, final int version,
                      final AqiV2DataModel data) {
        Preconditions.checkNotNull(status, Preconditions.decipher(""));
        Preconditions.checkNotNull(data, Preconditions.decipher(""));
        this.success = success;
        this.status = status;
        this.version = version;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel, Preconditions.decipher(""));
        // The boolean travels as an int: true becomes 1 and false becomes 0. createFromParcel
        // turns any nonzero value back into true.
        parcel.writeInt(this.success ? 1 : 0);
        parcel.writeString(this.status);
        parcel.writeInt(this.version);
        // data is appended inline with no flag, and createFromParcel calls AqiV2DataModel.CREATOR
        // unconditionally at this point.
        this.data.writeToParcel(parcel, flags);
    }

    public static final Parcelable.Creator<AqiV2Model> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<AqiV2Model> {
        @Override
        public final AqiV2Model createFromParcel(Parcel parcel) {
            Preconditions.checkNotNull(parcel, Preconditions.decipher(""));
            // Reads in write order: success int, status string, version int, then the nested data
            // record.
            return new AqiV2Model(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt(),
                    AqiV2DataModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final AqiV2Model[] newArray(int size) {
            return new AqiV2Model[size];
        }
    }

    /**
     * Holds the body of the response. The nested pollutant list is serialized inline after the
     * scalar fields.
     */
    public static final class AqiV2DataModel implements Parcelable {
        @SerializedName("date")
        public final String date;
        @SerializedName("epochDate")
        public final long epochDate;
        /**
         * Boxed so it can be null, which the parcel encodes with a presence flag.
         * overallPlumeLabsIndex next to it is primitive and is always written.
         */
        @SerializedName("overallIndex")
        public final Float overallIndex;
        @SerializedName("overallPlumeLabsIndex")
        public final float overallPlumeLabsIndex;
        @SerializedName("dominantPollutant")
        public final String dominantPollutant;
        @SerializedName("category")
        public final String category;
        @SerializedName("categoryColor")
        public final String categoryColor;
        @SerializedName("hazardStatement")
        public final String hazardStatement;
        /**
         * Sent through the parcel as a count followed by each pollutant record.
         */
        @SerializedName("pollutants")
        public final List<AqiV2DataPollutantModel> pollutants;

        public AqiV2DataModel(final String date, final long epochDate, final Float overallIndex,
                              final float overallPlumeLabsIndex, final String dominantPollutant,
                              final String category, final String categoryColor,
                              final String hazardStatement,
                              final List<AqiV2DataPollutantModel> pollutants) {
            // The five strings are checked here. overallIndex and pollutants are not, and a null
            // overallIndex is handled by the flag in writeToParcel.
            Preconditions.checkNotNull(date, Preconditions.decipher(""));
            Preconditions.checkNotNull(dominantPollutant, Preconditions.decipher(""));
            Preconditions.checkNotNull(category, Preconditions.decipher(""));
            Preconditions.checkNotNull(categoryColor, Preconditions.decipher(""));
            Preconditions.checkNotNull(hazardStatement, Preconditions.decipher(""));
            Preconditions.decipher("");
            this.date = date;
            this.epochDate = epochDate;
            this.overallIndex = overallIndex;
            this.overallPlumeLabsIndex = overallPlumeLabsIndex;
            this.dominantPollutant = dominantPollutant;
            this.category = category;
            this.categoryColor = categoryColor;
            this.hazardStatement = hazardStatement;
            this.pollutants = pollutants;
        }

        @Override
        public final int describeContents() { return 0; }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Preconditions.checkNotNull(parcel, Preconditions.decipher(""));
            parcel.writeString(this.date);
            parcel.writeLong(this.epochDate);
            // The flag keeps the stream unambiguous. A null index writes only int 0, while 42.5
            // writes int 1 and then float 42.5.
            if (this.overallIndex == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                parcel.writeFloat(this.overallIndex);
            }
            parcel.writeFloat(this.overallPlumeLabsIndex);
            parcel.writeString(this.dominantPollutant);
            parcel.writeString(this.category);
            parcel.writeString(this.categoryColor);
            parcel.writeString(this.hazardStatement);
            // For three pollutants this writes int 3, then three pollutant records, each ending
            // with its concentration.
            parcel.writeInt(this.pollutants.size());
            for (final AqiV2DataPollutantModel pollutant : this.pollutants) {
                pollutant.writeToParcel(parcel, flags);
            }
        }

        public static final Creator<AqiV2DataModel> CREATOR = new ParcelCreator();

        public static final class ParcelCreator implements Creator<AqiV2DataModel> {
            @Override
            public final AqiV2DataModel createFromParcel(Parcel parcel) {
                Preconditions.checkNotNull(parcel, Preconditions.decipher(""));
                String date = parcel.readString();
                long epochDate = parcel.readLong();
                // The flag is read first. When it is 0 no float is consumed, so the next readFloat
                // correctly picks up overallPlumeLabsIndex.
                Float overallIndex = parcel.readInt() == 0 ? null : parcel.readFloat();
                float overallPlumeLabsIndex = parcel.readFloat();
                String dominantPollutant = parcel.readString();
                String category = parcel.readString();
                String categoryColor = parcel.readString();
                String hazardStatement = parcel.readString();
                // The count bounds the loop, and each iteration consumes one full pollutant record
                // including its concentration.
                int size = parcel.readInt();
                ArrayList<AqiV2DataPollutantModel> pollutants = new ArrayList<>(size);
                for (int i = 0; i != size; ++i) {
                    pollutants.add(AqiV2DataPollutantModel.CREATOR.createFromParcel(parcel));
                }
                // Every field was read into a local first, so the constructor call here does not
                // depend on argument order.
                return new AqiV2DataModel(
                        date,
                        epochDate,
                        overallIndex,
                        overallPlumeLabsIndex,
                        dominantPollutant,
                        category,
                        categoryColor,
                        hazardStatement,
                        pollutants);
            }

            @Override
            public final AqiV2DataModel[] newArray(int size) {
                return new AqiV2DataModel[size];
            }
        }

        /**
         * One pollutant entry inside AqiV2DataModel's list. Its parcel record is two strings, two
         * floats, then its concentration.
         */
        public static final class AqiV2DataPollutantModel implements Parcelable {
            @SerializedName("type")
            public final String type;
            @SerializedName("name")
            public final String name;
            @SerializedName("index")
            public final float index;
            @SerializedName("plumeLabsIndex")
            public final float plumeLabsIndex;
            @SerializedName("concentration")
            public final AqiV2DataPollutantConcentrationModel concentration;

            public AqiV2DataPollutantModel(final String type, final String name,
                                           final float index, final float plumeLabsIndex,
                                           final AqiV2DataPollutantConcentrationModel concentration
            ) {
                Preconditions.checkNotNull(type, Preconditions.decipher(""));
                Preconditions.checkNotNull(name, Preconditions.decipher(""));
                // concentration must be present because writeToParcel appends it with no flag.
                Preconditions.checkNotNull(concentration, Preconditions.decipher(""));
                this.type = type;
                this.name = name;
                this.index = index;
                this.plumeLabsIndex = plumeLabsIndex;
                this.concentration = concentration;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final void writeToParcel(Parcel parcel, int flags) {
                Preconditions.checkNotNull(parcel, Preconditions.decipher(""));
                parcel.writeString(this.type);
                parcel.writeString(this.name);
                parcel.writeFloat(this.index);
                parcel.writeFloat(this.plumeLabsIndex);
                // The concentration fields go last, right after plumeLabsIndex, which
                // createFromParcel depends on.
                this.concentration.writeToParcel(parcel, flags);
            }

            public static final Creator<AqiV2DataPollutantModel> CREATOR = new ParcelCreator();

            public static final class ParcelCreator implements Creator<AqiV2DataPollutantModel> {
                @Override
                public final AqiV2DataPollutantModel createFromParcel(Parcel parcel) {
                    Preconditions.checkNotNull(parcel, Preconditions.decipher(""));
                    // Reads type, name, index, plumeLabsIndex, then the concentration, left to
                    // right in write order.
                    return new AqiV2DataPollutantModel(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readFloat(),
                            parcel.readFloat(),
                            AqiV2DataPollutantConcentrationModel.CREATOR.createFromParcel(parcel));
                }

                @Override
                public final AqiV2DataPollutantModel[] newArray(int size) {
                    return new AqiV2DataPollutantModel[size];
                }
            }

            /**
             * The innermost level: a float value, a unit string and an int unit type, written and
             * read in that order.
             */
            public static final class AqiV2DataPollutantConcentrationModel implements Parcelable {
                @SerializedName("value")
                public final float value;
                @SerializedName("unit")
                public final String unit;
                @SerializedName("unitType")
                public final int unitType;

                public AqiV2DataPollutantConcentrationModel(final float value, final String unit,
                                                            final int unitType) {
                    Preconditions.checkNotNull(unit, Preconditions.decipher(""));
                    this.value = value;
                    this.unit = unit;
                    this.unitType = unitType;
                }

                @Override
                public final int describeContents() {
                    return 0;
                }

                @Override
                public final void writeToParcel(Parcel parcel, int flags) {
                    Preconditions.checkNotNull(parcel, Preconditions.decipher(""));
                    parcel.writeFloat(this.value);
                    parcel.writeString(this.unit);
                    parcel.writeInt(this.unitType);
                }

                public static final Creator<AqiV2DataPollutantConcentrationModel> CREATOR =
                        new ParcelCreator();

                public static final class ParcelCreator implements
                        Creator<AqiV2DataPollutantConcentrationModel> {
                    @Override
                    public final AqiV2DataPollutantConcentrationModel createFromParcel(
                            Parcel parcel) {
                        Preconditions.checkNotNull(parcel, Preconditions.decipher(""));
                        // Reads float, string, int in the same order as writeToParcel, which ends
                        // the pollutant record.
                        return new AqiV2DataPollutantConcentrationModel(
                                parcel.readFloat(),
                                parcel.readString(),
                                parcel.readInt());
                    }

                    @Override
                    public final AqiV2DataPollutantConcentrationModel[] newArray(final int size) {
                        return new AqiV2DataPollutantConcentrationModel[size];
                    }
                }
            }
        }
    }
}
