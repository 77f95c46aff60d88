/*
 * Turns a SrvcMvmtDetailEntity into a SrvcMvmtDetailDm with the same fields. Each nested part (the
 * station, the items, the issued coupons and the point balances) is rebuilt as its domain type.
 */
package app.promotions.mapper

import com.alretia.data.model.serviclubfeed.domian.IssuedCouponDm
import com.alretia.data.model.serviclubfeed.domian.ItemSrvcMvmtInDetailDm
import com.alretia.data.model.serviclubfeed.domian.PointsBalancesDm
import com.alretia.data.model.serviclubfeed.domian.SrvcMvmtDetailDm
import com.alretia.data.model.serviclubfeed.domian.StationsDm
import com.alretia.data.model.serviclubfeed.entity.SrvcMvmtDetailEntity

/** Maps the detail of a points movement of the service club. */
class SrvcMvmtDetailMapper {
    /**
     * Unlike the promotion mappers, absent nested parts stay null rather than empty. A present
     * list becomes a new ArrayList with one domain object per entry, in the same order. The
     * station keeps only its address, and the scalar fields go across unchanged.
     */
    fun toDomain(entity: SrvcMvmtDetailEntity) = SrvcMvmtDetailDm(
        fuelStation = entity.fuelStation?.let { StationsDm(it.address) },
        items = entity.items?.mapTo(ArrayList()) { ItemSrvcMvmtInDetailDm(it.code, it.domain, it.description, it.amount, it.quantity, it.points) },
        issuedCoupons = entity.issuedCoupons?.mapTo(ArrayList()) { IssuedCouponDm(it.couponNumber, it.expiryDate, it.statusName) },
        pointsBalances = entity.pointsBalances?.mapTo(ArrayList()) { PointsBalancesDm(it.id, it.billingPartner, it.billingId, it.channel) },
        totalAmount = entity.totalAmount,
        id = entity.id,
        name = entity.name,
        date = entity.date,
        iconUrl = entity.iconUrl,
        rewardPoints = entity.rewardPoints,
        type = entity.type,
        ypfCheck = entity.ypfCheck,
        totalValue = entity.totalValue,
        paymentMethod = entity.paymentMethod
    )
}
