/*
 * Maps a ReferralSectionEntity to a ReferralSectionDM for the NestedListMapper base class.
 */
package com.alretia.data.model.referrals

import mapping.NestedListMapper

class ReferralSectionEntityDMMapper :
    NestedListMapper<ReferralSectionEntity, ReferralSectionDM>() {
    override fun map1(model: ReferralSectionDM?): ReferralSectionEntity {
        TODO("Not yet implemented")
    }

    /**
     * Builds the domain model from the entity by passing all eight section fields straight across
     * under the same names, with no defaults or conversion.
     */
    override fun map2(entity: ReferralSectionEntity): ReferralSectionDM {
        return ReferralSectionDM(
            sectionTitle = entity.sectionTitle,
            images = entity.images,
            headText = entity.headText,
            descriptionText = entity.descriptionText,
            shareButtonText = entity.shareButtonText,
            infoButtonText = entity.infoButtonText,
            referralsInfo = entity.referralsInfo,
            termsAndConditions = entity.termsAndConditions,
        )
    }
}
