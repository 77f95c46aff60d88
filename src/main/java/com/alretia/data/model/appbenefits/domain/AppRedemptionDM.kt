package com.alretia.data.model.appbenefits.domain

/**
 * @param title Title of the reward.
 * @param subtitle Description of the reward
 * @param imageUrl Image Url of the reward.
 * @param iconUrl Icon Url of the reward.
 * @param shortTitle Short Title of the reward.
 * @param benefitId Benefit ID of the reward.
 * @param place Availability place of the reward.
 * @param hasSufficentPoints flag to indicate if the User has necessary points.
 */
data class AppRedemptionDM(
    var title: String?,
    val subtitle: String?,
    val shortTitle: String?,
    val imageUrl: String?,
    val iconUrl: String?,
    val place: String?,
    val benefitId: String?,
    val hasSufficentPoints: Boolean?,
    val productType: String?,
    val points: Int,
)
