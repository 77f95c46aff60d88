/*
 * Enumerates the campaign kinds a benefit can be classified under.
 */
package com.alretia.data.model.appbenefits.domain

enum class Campaign {
    DISCOUNT,
    GIFTCARD,
    COUPON,
    NO_CAMPAING,
    REFERRAL,
    OTHER_CAMPAIGN
}
