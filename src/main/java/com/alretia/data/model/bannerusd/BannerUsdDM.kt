/*
 * Holds one banner's id, image URL, action and analytic event, all as non-null strings.
 */
package com.alretia.data.model.bannerusd

data class BannerUsdDM(
    val id: String,
    val urlImage: String,
    val action: String,
    val analyticEvent: String
)
