/*
 * Holds one order's full detail as an immutable data class. It carries address and contact text,
 * dates kept as strings and money amounts as Double, plus nullable lists of order items and
 * available coupons.
 */
package com.dalberio.zhishanglife.view_model

/**
 * All properties are val, so changes need copy(), and equals compares all twenty-two fields. Only
 * the Int and Double fields are non-null, and isUsePoint may be null as well as true or false.
 */
data class B2cOrderDetailData(val addressId: Int,
                              val addressee: String?,
                              val amountPaid: Double,
                              val couponDiscount: Double,
                              val deliverDate: String?,
                              val doorDate: String?,
                              val exchangePoint: Int,
                              val id: Int,
                              val installer: String?,
                              val memberAddress: String?,
                              val orderItems: List<OrderItem>?,
                              val payDate: String?,
                              val phone: String?,
                              val placeDate: String?,
                              val shippingFee: Double,
                              val signDate: String?,
                              val sn: String?,
                              val status: String?,
                              val sumPrice: Double,
                              val telephone: String?,
                              val isUsePoint: Boolean?,
                              val availableCoupons: List<MemberCouponListData>?)
