/*
 * Holds the detail of a movement as a data class with nullable lists and a default for every
 * property.
 */
package com.alretia.data.model.serviclubfeed.domian

/**
 * issuedCoupons and pointsBalances are val, so they are fixed at construction, while the rest can
 * be reassigned. Unlike SrvClubMovementDM, ypfCheck here is a nullable Int that defaults to null.
 */
data class SrvcMvmtDetailDm(
    var fuelStation: StationsDm? = null,
    var items: ArrayList<ItemSrvcMvmtInDetailDm>? = null,
    val issuedCoupons: ArrayList<IssuedCouponDm>? = null,
    val pointsBalances: ArrayList<PointsBalancesDm>? = null,
    var totalAmount: Double = 0.0,
    var id: Long = 0,
    var name: String? = null,
    var date: String? = null,
    var iconUrl: String? = null,
    var rewardPoints: Int = 0,
    var type: String? = null,
    var ypfCheck: Int? = null,
    var totalValue: Double = 0.0,
    var paymentMethod: String? = null,
)
