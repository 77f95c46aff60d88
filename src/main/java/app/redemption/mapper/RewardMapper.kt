/*
 * Builds RewardDM values from two sources: RewardEntity through map1, and RewardRs through the
 * private toRewardDM, which toRewardDMList applies to a whole list. Both paths fill missing values
 * with defaults, but they differ in which fields they read from the source.
 */
package app.redemption.mapper

import com.alretia.data.model.payment.benefits.RewardRs
import com.alretia.data.model.payment.benefits.domain.RewardDM
import com.alretia.data.model.redemption.entity.RewardEntity
import mapping.NestedListMapper

class RewardMapper : NestedListMapper<RewardDM, RewardEntity>(){

    /**
     * Null quantity, kms and points become -1, a null amount 0.0, a null isTopDiscount false and
     * null strings empty; e.g. an entity with only code "A1" yields quantity -1 and amount 0.0.
     */
    override fun map1(o2: RewardEntity): RewardDM = RewardDM(
        code = o2.code.orEmpty(),
        benefitId = o2.benefitId.orEmpty(),
        pricePlan = o2.pricePlan.orEmpty(),
        quantity = o2.quantity ?: -1,
        kms = o2.kms ?: -1,
        amount = o2.amount ?: 0.0,
        description = o2.description.orEmpty(),
        type = o2.type.orEmpty(),
        isTopDiscount = o2.isTopDiscount ?: false,
        remainingDiscountDesc = o2.remainingDiscountDesc.orEmpty(),
        comarchTransactionId = o2.comarchTransactionId.orEmpty(),
        shortTitle = o2.shortTitle.orEmpty(),
        points = o2.points ?: -1
    )

    override fun map2(o1: RewardDM) = TODO("Not yet implemented")

    /**
     * pricePlan, quantity and kms are fixed to empty and -1 whatever the source holds; code,
     * amount, isTopDiscount and points are copied unchanged.
     */
    private fun toRewardDM(rs: RewardRs) = RewardDM(
        code = rs.code,
        benefitId = rs.benefitId.orEmpty(),
        pricePlan = "",
        quantity = -1,
        kms = -1,
        amount = rs.amount,
        description = rs.description.orEmpty(),
        type = rs.type.orEmpty(),
        isTopDiscount = rs.isTopDiscount,
        remainingDiscountDesc = rs.remainingDiscountDescription.orEmpty(),
        comarchTransactionId = rs.comarchTransactionId.orEmpty(),
        shortTitle = rs.shortTitle.orEmpty(),
        points = rs.points
    )

    /**
     * A null list yields a new empty list; otherwise the output keeps the input's order, one entry
     * per item.
     */
    fun toRewardDMList(list: ArrayList<RewardRs>?): ArrayList<RewardDM> {
        val result = arrayListOf<RewardDM>()
        if(list != null){
            list.forEach {
                result.add(toRewardDM(it))
            }
        }
        return result
    }
}
