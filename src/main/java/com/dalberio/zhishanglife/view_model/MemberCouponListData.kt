/*
 * Carries one member coupon and makes it Parcelable so it can pass between Android components:
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package com.dalberio.zhishanglife.view_model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class MemberCouponListData(
    val amount: BigDecimal,
    val beginDate: String?,
    val caption: String?,
    val couponCodeId: Long,
    val couponId: Long,
    val endDate: String?,
    val image: String?,
    val isUsed: Boolean,
    val minimumPrice: BigDecimal,
    val name: String?,
    val type: String?,
    val useRule: String?,
    val status: String
) : Parcelable {
    /**
     * Reads must match writeToParcel field for field; the BigDecimal casts and the non-null
     * assertion on status throw if the parcel holds something else.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readSerializable() as BigDecimal,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        parcel.writeString(beginDate)
        parcel.writeString(caption)
        parcel.writeLong(couponCodeId)
        parcel.writeLong(couponId)
        parcel.writeString(endDate)
        parcel.writeString(image)
        // The flag is stored as an Int, 1 for used and 0 otherwise, because the constructor reads
        // any non-zero value as true.
        parcel.writeInt(if (isUsed) 1 else 0)
        parcel.writeSerializable(minimumPrice)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(useRule)
        parcel.writeString(status)
    }

    /**
     * Zero means no special objects such as file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberCouponListData> {
        override fun createFromParcel(parcel: Parcel): MemberCouponListData {
            return MemberCouponListData(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which Android fills when it unparcels
         * arrays of coupons.
         */
        override fun newArray(size: Int): Array<MemberCouponListData?> {
            return arrayOfNulls(size)
        }
    }
}
