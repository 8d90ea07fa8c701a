/*
 * Holds one effect entry (cover and video URLs, numeric id, keyword, state, title, type, sort
 * order and a selection flag) and makes it Parcelable so Android can pass it between components.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. Each
 * nullable Int is stored as a presence flag followed by its value.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ImageSpecialEffectsBean(

	val coverUrl: String? = "",

	val videoUrl: String? = "",

	val id: Int? = 0,

	val keyword: String? = "",

	val state: Int? = 0,

	val title: String? = "",

	val type: Int? = 0,

	val videoSort: Int? = 0,
	var isSelect: Boolean = false
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * A nullable Int is written as a flag and then its value. For example, id = 5 writes 1 then 5,
	 * while a null id writes only 0, with no second int.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(coverUrl)
		parcel.writeString(videoUrl)
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(keyword)
		if (state == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(state)
		}
		parcel.writeString(title)
		if (type == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(type)
		}
		if (videoSort == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(videoSort)
		}
		// isSelect cannot be null, so it is written as a plain 1 or 0 with no presence flag.
		parcel.writeInt(if (isSelect) 1 else 0)
	}

	companion object CREATOR : Parcelable.Creator<ImageSpecialEffectsBean> {
		/**
		 * Reads the fields in exactly the order they were written. A flag of 0 means no value
		 * follows, so one mismatched read would shift every later field.
		 */
		override fun createFromParcel(parcel: Parcel): ImageSpecialEffectsBean {
			return ImageSpecialEffectsBean(
				coverUrl = parcel.readString(),
				videoUrl = parcel.readString(),
				id = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				keyword = parcel.readString(),
				state = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				title = parcel.readString(),
				type = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				videoSort = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
				isSelect = parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<ImageSpecialEffectsBean?> {
			return arrayOfNulls(size)
		}
	}
}
