/*
 * Describes one image style option (name, URL, drawable resource, type, selection state and member
 * value) and makes it Parcelable. Nullable ints and the nullable Boolean use the same encoding: a
 * presence flag, then the value.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class ImageStyleBean(
	val styleName: String? = "",
	val styleUrl: String? = "",
	@DrawableRes val resId: Int? = 0,
	val styleType: String? = "",
	var isSelect: Boolean? = false,
	var isMember: Int? = 0,
) : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(styleName)
		parcel.writeString(styleUrl)
		if (resId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(resId)
		}
		parcel.writeString(styleType)
		// isSelect has three possible states: null writes 0, true writes 1 then 1, and false
		// writes 1 then 0.
		if (isSelect == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(if (isSelect == true) 1 else 0)
		}
		if (isMember == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// isMember is a var, so Kotlin cannot smart-cast it after the null check above; !!
			// converts it to Int.
			parcel.writeInt(isMember!!)
		}
	}

	companion object CREATOR : Parcelable.Creator<ImageStyleBean> {
		/**
		 * Mirrors the write order. isSelect turns its second int back into true only when that int
		 * is nonzero.
		 */
		override fun createFromParcel(parcel: Parcel): ImageStyleBean {
			return ImageStyleBean(
				styleName = parcel.readString(),
				styleUrl = parcel.readString(),
				resId = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				styleType = parcel.readString(),
				isSelect = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
				isMember = parcel.readInt().let { if (it == 0) null else parcel.readInt() }
			)
		}

		override fun newArray(size: Int): Array<ImageStyleBean?> {
			return arrayOfNulls(size)
		}
	}
}
