package com.alretia.data.model.payment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both setters are private, so code outside this class reads count and isShowKmsNotifications but
 * never assigns them.
 */
class AmountOfPaymentsAndKmNotificationRs {

    @c_2("count")
    var count = 0
        private set

    @c_2("show_kms_notification")
    var isShowKmsNotifications = false
        private set
}
