/*
 * Maps each reward record to a Reward with quantity 1, the record's price plan and the shared
 * product code, using an empty string for a null code; the output keeps the input order, and an
 * empty input gives an empty list.
 */
package app.purchase2

import com.alretia.data.model.payment.benefits.Reward
import com.alretia.data.model.payment.benefits.domain.RewardDM

class RewardMapper {

    fun mapToRewards(rewards: List<RewardDM>, productCode: String?): ArrayList<Reward> {
        val rewardsArray = arrayListOf<Reward>()
        rewards.forEach { rewardDM ->
            val reward = Reward()
            reward.quantity = 1
            reward.pricePlan = rewardDM.pricePlan
            reward.productCode = productCode ?: ""
            
            rewardsArray.add(reward)
        }
        return rewardsArray
    }
}
