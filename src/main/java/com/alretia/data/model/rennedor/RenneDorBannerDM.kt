/*
 * Banner model in which amount and img are mutable with defaults and isEnabled must be given.
 */
package com.alretia.data.model.rennedor

data class RenneDorBannerDM(
        var amount: String = "",
        var img: Int = 0,
        val isEnabled: Boolean
)
