// Stand-in for the Tuya map SDK (Tuya's SDK is not served): a place an address search found.
package com.tuya.smart.map.bean

import android.os.Parcel
import android.os.Parcelable

data class TuyaSearchAddressResult(
    val id: String,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(address)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<TuyaSearchAddressResult> {
        override fun createFromParcel(source: Parcel) = TuyaSearchAddressResult(
            source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
            source.readDouble(), source.readDouble())

        override fun newArray(size: Int) = arrayOfNulls<TuyaSearchAddressResult>(size)
    }
}
