package com.dalberio.zhishanglife.ui.fragment

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable so it can travel in a Bundle; gender defaults to 先生. Written out by hand: the build
 * has no parcelize compiler plugin (its served jars do not load in the Maven Kotlin compiler).
 */
data class FillInData(val name: String?, val phone: String?, val default:Boolean=false,val gender:String="先生") :
    Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name); dest.writeString(phone); dest.writeInt(if (default) 1 else 0); dest.writeString(gender)
    }
    override fun describeContents() = 0
    companion object CREATOR : Parcelable.Creator<FillInData> {
        override fun createFromParcel(p: Parcel) = FillInData(p.readString(), p.readString(), p.readInt() != 0, p.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<FillInData>(size)
    }
}
