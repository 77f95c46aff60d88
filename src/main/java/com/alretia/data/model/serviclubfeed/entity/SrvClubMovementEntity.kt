/*
 * Holds one club movement as a mutable Serializable bean that Gson fills from JSON, mapping
 * snake_case keys through @SerializedName. Because the class has a no-argument constructor with
 * initialized properties, any key absent from the JSON leaves its default here.
 */
package com.alretia.data.model.serviclubfeed.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

class SrvClubMovementEntity :Serializable {

    var id: Long= 0

    var type: String? = null

    var name: String? = null
    var date: String? = null

    @SerializedName("payment_method")
    var paymentMethod: String? = null
    /**
     * Gson matches keys case-sensitively, so only "icon_Url" with a capital U fills this.
     */
    @SerializedName("icon_Url")
    var iconUrl: String? = null

    @SerializedName("payment_id")
    var paymentId: Long = 0

    var isHeader: Boolean = false

    @SerializedName("ypf_check")
    var ypfCheck: Int =0

    @SerializedName("total_value")
    var totalValue: Double =0.0

    @SerializedName("reward_Points")
    var rewardPoints: Int =0

    var isEmptyState: Boolean =false

    @SerializedName("payment_link_transaction_id")
    var plTransactionId : Int? = null

    @SerializedName("payment_intention_id")
    var paymentIntentionId : Long? =0
}
