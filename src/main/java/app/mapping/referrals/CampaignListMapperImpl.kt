package app.mapping.referrals

import com.alretia.data.model.referrals.CampaignDM
import com.alretia.data.model.referrals.CampaignEntity

/** Maps the referral campaigns the back end lists to CampaignDM, field by field, in order. */
class CampaignListMapperImpl {
    fun map2(list: List<*>): List<CampaignDM> = list.map {
        with(it as CampaignEntity) {
            CampaignDM(
                id, type, startDateTime, endDateTime, status, benefitId, giftCardLimit, giftCardValue,
                giftCardType, code, title, description, discountsCampaignId, createdDate, createdUser,
                updatedDate, updatedUser
            )
        }
    }
}
