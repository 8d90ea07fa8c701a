/*
 * Describes one membership cost option: id, type, month name and code, an amount held as a string,
 * create and update times, a checked flag and an explanation text. It can be built field by field,
 * through the nine-argument constructor, or from a Parcel. writeToParcel and the Parcel
 * constructor walk the same nine fields in the same order, so each value lands back in its own
 * field.
 */
package com.jaltevel.zhiying.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class MemberCost implements Serializable, Parcelable {

    private long id;
    private int type;
    private String monthName;
    private int monthCode;
    private String amount;
    private String createTime;
    private String updateTime;
    private boolean isChecked;
    private String explicate;

    public MemberCost() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExplicate() {
        return explicate;
    }

    public long getId() {
        return id;
    }

    public int getMonthCode() {
        return monthCode;
    }

    public String getMonthName() {
        return monthName;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExplicate(String explicate) {
        this.explicate = explicate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMonthCode(int monthCode) {
        this.monthCode = monthCode;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "MemberCost{" +
                "id=" + id +
                ", type=" + type +
                ", monthName='" + monthName + '\'' +
                ", monthCode=" + monthCode +
                ", amount='" + amount + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", isChecked=" + isChecked +
                ", explicate='" + explicate + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Writes in this order: long id, int type, string monthName, int monthCode, then amount,
        // createTime and updateTime as strings, the checked byte, and explicate; any change here
        // needs the same change in the Parcel constructor.
        parcel.writeLong(id);
        parcel.writeInt(type);
        parcel.writeString(monthName);
        parcel.writeInt(monthCode);
        parcel.writeString(amount);
        parcel.writeString(createTime);
        parcel.writeString(updateTime);
        // The flag goes out as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (isChecked ? 1 : 0));
        parcel.writeString(explicate);
    }

    /**
     * Connects Android's unparcelling to the Parcel constructor below.
     */
    public static final Creator<MemberCost> CREATOR = new Creator<MemberCost>() {
        @Override
        public MemberCost createFromParcel(Parcel in) {
            return new MemberCost(in);
        }

        @Override
        public MemberCost[] newArray(int size) {
            return new MemberCost[size];
        }
    };

    /**
     * Assigns every field; the parameter order matches the field declaration order.
     */
    public MemberCost(long id, int type, String monthName, int monthCode, String amount, String createTime, String updateTime, boolean isChecked, String explicate) {
        this.id = id;
        this.type = type;
        this.monthName = monthName;
        this.monthCode = monthCode;
        this.amount = amount;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.isChecked = isChecked;
        this.explicate = explicate;
    }

    public MemberCost(Parcel in) {
        id = in.readLong();
        type = in.readInt();
        monthName = in.readString();
        monthCode = in.readInt();
        amount = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
        // Any nonzero byte reads back as true, so the 1 written for a checked item restores true
        // and 0 restores false.
        isChecked = in.readByte() != 0;
        explicate = in.readString();
    }
}
