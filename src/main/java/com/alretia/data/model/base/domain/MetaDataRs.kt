/*
 * Mutable nullable holder; paymentId defaults to 0 and the two strings to null.
 */
package com.alretia.data.model.base.domain

data class MetaDataRs(
    var email: String? = null,
    var paymentId: Int? = 0,
    var mail: String? = null
)
