/*
 * Holds one label entry that can form a tree through its children list and can be passed between
 * Android components as a Parcelable. writeToParcel flattens the fields in declaration order, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * must always change together. Children are written and read recursively, so a whole subtree
 * travels in one parcel.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AiClassInfo(
    var children: MutableList<AiClassInfo>? = null,
    var createTime: String,
    var cssClass: String? = "",
    var dictLabel: String? = "",
    var dictSort: Int? = 0,
    var dictType: String? = "",
    var dictValue: String? = "",
    var id: Int? = 0,
    var isDefault: String? = "",
    var isMember: Int? = 0,//是否为会员专享标签，0：否 1：是，默认为否
    var listClass: String? = "",
    var modifyTime: String? = "",
    var status: String? = "",
    var valid: Int? = 0
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Writes children as a presence flag, then the count, then each child's fields inline; for
     * example two children give 1, 2, then both child records, which the constructor rebuilds with
     * MutableList(2) calling CREATOR once per element. An empty list writes 1, 0 and comes back as
     * an empty list, not null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val children = this.children
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for (info in children) {
                info.writeToParcel(parcel, flags)
            }
        }
        // createTime is non-null here, so the constructor's non-null assertion on its readString
        // holds for parcels written by this method.
        parcel.writeString(createTime)
        parcel.writeString(cssClass)
        parcel.writeString(dictLabel)
        val dictSort = this.dictSort
        if (dictSort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dictSort)
        }
        parcel.writeString(dictType)
        parcel.writeString(dictValue)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(isDefault)
        val isMember = this.isMember
        if (isMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isMember)
        }
        parcel.writeString(listClass)
        parcel.writeString(modifyTime)
        parcel.writeString(status)
        val valid = this.valid
        if (valid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(valid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // 判断是否为会员标签
    fun isMember(): Boolean {
        // Only the value 1 counts as member-only; 0, null or any other number gives false.
        return isMember == 1
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AiClassInfo> {
            override fun createFromParcel(parcel: Parcel): AiClassInfo {
                return AiClassInfo(parcel)
            }

            override fun newArray(size: Int): Array<AiClassInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
