/*
 * Converts a BannerUsdEntity to a BannerUsdDM, replacing each null field with an empty string.
 */
package com.alretia.data.model.bannerusd

fun BannerUsdEntity.toDm(): BannerUsdDM =
        BannerUsdDM(
            id = id ?: "",
            urlImage = urlImage ?: "",
            action = action ?: "",
            analyticEvent = analyticEvent ?: ""
        )
