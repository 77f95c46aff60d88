/*
 * Gson reads the JSON keys count and show_kms_notification into these two properties, and the
 * private setters keep Kotlin callers from changing them.
 */
package com.alretia.data.model.payment

import com.google.gson.annotations.SerializedName

class AmountOfPaymentsAndKmNotificationRs {

    @SerializedName("count")
    var count = 0
        private set

    @SerializedName("show_kms_notification")
    var isShowKmsNotifications = false
        private set
}
