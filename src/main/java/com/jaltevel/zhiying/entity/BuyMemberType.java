/*
 * Describes one membership purchase option offered for selection: a name, two prices kept as text,
 * and a checked flag. It moves between Android components as a Parcelable. writeToParcel writes
 * name, oPrice and nPrice, then the flag as one byte, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly that order.
 */
package com.jaltevel.zhiying.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class BuyMemberType implements Parcelable {
    private String name;
    private String oPrice;

    public BuyMemberType() {
    }

    public String getName() {
        return name;
    }

    public String getnPrice() {
        return nPrice;
    }

    public String getoPrice() {
        return oPrice;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setnPrice(String nPrice) {
        this.nPrice = nPrice;
    }

    public void setoPrice(String oPrice) {
        this.oPrice = oPrice;
    }

    /**
     * Declared after the accessors but still part of the parcel layout; the wire order comes from
     * the order of calls in writeToParcel, not from where the field is declared.
     */
    private String nPrice;
    private boolean isChecked;

    @Override
    public String toString() {
        return "BuyMemberType{" +
                "name='" + name + '\'' +
                ", oPrice='" + oPrice + '\'' +
                ", nPrice='" + nPrice + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.oPrice);
        dest.writeString(this.nPrice);
        // A boolean is written as byte 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public BuyMemberType(String name, String oPrice, String nPrice, boolean isChecked) {
        this.name = name;
        this.oPrice = oPrice;
        this.nPrice = nPrice;
        this.isChecked = isChecked;
    }

    /**
     * Reads must mirror writeToParcel field for field. If two reads were swapped, the prices would
     * silently land in the wrong fields.
     */
    public BuyMemberType(Parcel in) {
        this.name = in.readString();
        this.oPrice = in.readString();
        this.nPrice = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<BuyMemberType> CREATOR = new Parcelable.Creator<BuyMemberType>() {
        @Override
        public BuyMemberType createFromParcel(Parcel source) {
            return new BuyMemberType(source);
        }

        @Override
        public BuyMemberType[] newArray(int size) {
            return new BuyMemberType[size];
        }
    };
}
