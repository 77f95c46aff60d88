/*
 * Holds one movement entry as a plain data class that implements Serializable. Every property has
 * a default, so it can be built with no arguments.
 */
package com.alretia.data.model.serviclubfeed.domian

import java.io.Serializable

/**
 * The isEmptyState and isHeader flags travel with the data. plTransactionId defaults to -1, while
 * the other ids default to 0.
 */
data class SrvClubMovementDM(
    var id: Long = 0,
    var name: String? = null,
    var date: String? = null,
    var icon_Url: String? = null,
    var rewardPoints: Int = 0,
    var type: String? = null,
    var totalValue: Double = 0.0,
    var ypfCheck: Int = 0,
    var isEmptyState: Boolean = false,
    var isHeader: Boolean = false,
    var paymentIntentionId: Long = 0,
    var paymentMethod: String? = null,
    var paymentId: Long = 0,
    var plTransactionId: Int = -1
) : Serializable
