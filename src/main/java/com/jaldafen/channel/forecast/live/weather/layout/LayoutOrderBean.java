/*
 * Immutable value pairing an integer position with a visibility flag. Gson reads and writes it as
 * JSON under short keys, and Android components pass it between each other as a Parcelable.
 * writeToParcel and ParcelCreator.createFromParcel must keep the same field order, the int first
 * and then the boolean stored as an int, so that a bean comes back from a parcel unchanged.
 */
package com.jaldafen.channel.forecast.live.weather.layout;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import checks.Preconditions;

public final class LayoutOrderBean implements Parcelable {

    @SerializedName("x")
    public final int order;

    @SerializedName("y")
    public final boolean visible;

    public static final Creator<LayoutOrderBean> CREATOR = new ParcelCreator();

    public LayoutOrderBean(int order, boolean visible) {
        this.order = order;
        this.visible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Preconditions.checkNotNullParameter(dest, Preconditions.decode("KDZN"));
        dest.writeInt(order);
        // The boolean is stored as an int: true becomes 1 and false becomes 0. On reading, any
        // nonzero value is taken as true.
        dest.writeInt(visible ? 1 : 0);
    }

    public static final class ParcelCreator implements Creator<LayoutOrderBean> {

        @Override
        public LayoutOrderBean createFromParcel(Parcel source) {
            Preconditions.checkNotNullParameter(source, Preconditions.decode("NyJLJzVZ"));
            // Java evaluates arguments left to right, so the first readInt supplies order and the
            // second supplies visible, which matches the write order.
            return new LayoutOrderBean(source.readInt(), source.readInt() != 0);
        }

        @Override
        public LayoutOrderBean[] newArray(int size) {
            return new LayoutOrderBean[size];
        }
    }
}
