/*
 * Holds one coupon record as a Parcelable. writeToParcel writes the six fields in declaration
 * order, and CREATOR rebuilds the object through the Parcel constructor, which must read them in
 * exactly that order. Nullable Ints use a flag-then-value encoding. Strings rely on Parcel's own
 * null handling.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class CouponInfo(
    val amount: Int? = 0,
    val createTime: String? = "",
    val id: Int? = 0,
    val isUse: Int? = 0,
    val updateTime: String? = "",
    val userId: Int? = 0
) : Parcelable {
    // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An amount of 5 is written as the two ints 1 and 5, and a null amount as a single 0, so
        // the reader takes one or two ints per nullable field.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeString(createTime)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (isUse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isUse)
        }
        parcel.writeString(updateTime)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
    }

    /**
     * Returns zero because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponInfo> {
        override fun createFromParcel(parcel: Parcel): CouponInfo {
            return CouponInfo(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel to fill when it
         * reads a typed array.
         */
        override fun newArray(size: Int): Array<CouponInfo?> {
            return arrayOfNulls(size)
        }
    }
}
