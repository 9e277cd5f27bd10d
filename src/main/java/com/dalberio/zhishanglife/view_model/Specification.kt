/*
 * Carries a specification name and its list of string values, and implements Parcelable so it can
 * pass between Android components.
 */
package com.dalberio.zhishanglife.view_model

import android.os.Parcel
import android.os.Parcelable

data class Specification(
    val name: String?,
    val values: List<String>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written name first, then values, the same order the Parcel constructor reads
        // them; changing one side without the other would misread the data.
        parcel.writeString(name)
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Specification> {
        override fun createFromParcel(parcel: Parcel): Specification {
            return Specification(parcel)
        }

        override fun newArray(size: Int): Array<Specification?> {
            return arrayOfNulls(size)
        }
    }
}
