/*
 * Ad item with required image, action and redirect fields, plus mutable placement flags that
 * default to false.
 */
package com.alretia.data.model.ads

data class AdsDM(
        val position: Int,
        val imgUrl: String,
        val action: String,
        val event: String?,
        val eventViewed: String?,
        val redirectEvent: String,
        var isLastPosition: Boolean = false,
        var isOnlyItem: Boolean = false
)
