/*
 * Holds the title and description text for a benefit push.
 */
package com.alretia.data.model.appbenefits.domain

data class BenefitPushDM(

    val pushTitle: String,

    val pushDescription: String
)
