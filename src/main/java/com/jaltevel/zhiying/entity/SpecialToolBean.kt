/*
 * Describes one tool record and makes it a Parcelable so it can be passed between Android
 * components. writeToParcel writes the fields in declaration order, and the Parcel constructor
 * reads them back in that same order, so the two must change together. Nullable Int fields carry a
 * presence flag, while String fields rely on the Parcel's own null handling.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SpecialToolBean(
    val id: Int? = 0,//工具id
    val createUser: String? = "",//工具创建人用户名
    val createTime: String? = "",//工具创建时间
    val typeId: Int? = 0,//工具分区id
    val typeName: String? = "",//工具分区名称
    val avatar: String? = "",//工具图标
    val icon: String? = "",//工具首页图
    val title: String? = "", //工具标题
    val tag: String? = "",//定位标签
    val status: Int? = 0,//工具状态
    val mainModel: Int? = 0,//模型
    val sort: Int? = 0,//排序大小
    val description: String? = "",//工具简介
    val systemPrompt: String? = "",//系统提示
    val firstMessage: String? = "",//开场白
    val topImgUrl: String? = "",//长图地址
    val czLine: Int? = 1,
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For id = 5 this writes 1 and then 5. For null it writes only 0, and the constructor then
        // skips the second readInt, which keeps the stream aligned.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } ?: let {
            parcel.writeInt(0)
        }
        // writeString accepts null and readString returns it as null, so strings need no flag. A
        // null read back stays null rather than taking the "" default.
        parcel.writeString(createUser)
        parcel.writeString(createTime)
        typeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(typeId)
        } ?: let {
            parcel.writeInt(0)
        }
        parcel.writeString(typeName)
        parcel.writeString(avatar)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(tag)
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(status)
        } ?: let {
            parcel.writeInt(0)
        }
        mainModel?.let {
            parcel.writeInt(1)
            parcel.writeInt(mainModel)
        } ?: let {
            parcel.writeInt(0)
        }
        sort?.let {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        } ?: let {
            parcel.writeInt(0)
        }
        parcel.writeString(description)
        parcel.writeString(systemPrompt)
        parcel.writeString(firstMessage)
        parcel.writeString(topImgUrl)
        // czLine is 1 only when the object is built without a value for it through the primary
        // constructor. A parcelled null is restored as null, not 1.
        czLine?.let {
            parcel.writeInt(1)
            parcel.writeInt(czLine)
        } ?: let {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework looks up the object named CREATOR when unparcelling, and createFromParcel
     * hands the work to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<SpecialToolBean> {
        override fun createFromParcel(parcel: Parcel): SpecialToolBean {
            return SpecialToolBean(parcel)
        }

        override fun newArray(size: Int): Array<SpecialToolBean?> {
            return arrayOfNulls(size)
        }
    }

}
