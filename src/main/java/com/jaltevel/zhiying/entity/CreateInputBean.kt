/*
 * Describes one input row of a form: its label, tips, hint, length limit, whether it is required
 * and its Android InputType, which defaults to multi-line text. Only the constructor properties
 * are parcelled. content is declared in the class body, so it starts empty after CREATOR rebuilds
 * the object and is left out of equals, hashCode, copy and toString.
 */
package com.jaltevel.zhiying.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.InputType
import androidx.annotation.Keep

@Keep
data class CreateInputBean(
    val label: String? = "",
    val labelTips: String? = "",
    val hint: String? = "",
    val longContent: Boolean = false,
    val maxLength: Int? = 0,
    val mustInput: Boolean = true,
    val inputType:Int = InputType.TYPE_TEXT_FLAG_MULTI_LINE
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            // presence flag (0 = null, 1 = value follows)
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt()

    ) {
    }

    /** The answer typed into this row; it stays while the row is scrolled out of view. */
    var content = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(labelTips)
        parcel.writeString(hint)
        // Booleans travel as ints: 1 for true, 0 for false. The reader treats any nonzero value as
        // true.
        parcel.writeInt(if (longContent) 1 else 0)
        // maxLength uses the same flag-then-value layout, so a limit of 50 becomes the ints 1 and
        // 50.
        if (maxLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxLength)
        }
        parcel.writeInt(if (mustInput) 1 else 0)
        parcel.writeInt(inputType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateInputBean> {
        override fun createFromParcel(parcel: Parcel): CreateInputBean {
            return CreateInputBean(parcel)
        }

        override fun newArray(size: Int): Array<CreateInputBean?> {
            return arrayOfNulls(size)
        }
    }
}
