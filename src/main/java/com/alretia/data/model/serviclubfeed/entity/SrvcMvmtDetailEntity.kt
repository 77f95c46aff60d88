/*
 * Holds one movement's detail as Gson reads it from JSON, with @SerializedName linking keys such
 * as "icon_Url" or "total_amount" to Kotlin properties. The nested station, item, coupon and
 * balance objects are read through their own entity classes.
 */
package com.alretia.data.model.serviclubfeed.entity

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor. A
 * missing numeric key reads as 0 or 0.0, and a missing string or list reads as null. ypfCheck,
 * unlike the other numbers, is null when absent.
 */
data class SrvcMvmtDetailEntity(
    @SerializedName("fuel_station")
    var fuelStation: StationsEntity? = null,

    var items: ArrayList<ItemSrvcMvmtInDetailEntity>? = null,

    @SerializedName("issued_coupons")
    val issuedCoupons: ArrayList<IssuedCouponEntity>? = null,

    @SerializedName("points_balances")
    val pointsBalances: ArrayList<PointsBalancesEntity>? = null,

    @SerializedName("total_amount")
    var totalAmount: Double = 0.0,

    var id: Long = 0L,

    var name: String? = null,

    var date: String? = null,

    @SerializedName("icon_Url")
    var iconUrl: String? = null,

    @SerializedName("reward_Points")
    var rewardPoints: Int = 0,

    var type: String? = null,

    @SerializedName("ypf_check")
    var ypfCheck: Int? = null,

    @SerializedName("total_value")
    var totalValue: Double = 0.0,

    @SerializedName("payment_method")
    var paymentMethod: String? = null
)
