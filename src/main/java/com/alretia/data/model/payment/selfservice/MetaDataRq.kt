/*
 * Gson model holding one nullable flag under the JSON key is_self_service.
 */
package com.alretia.data.model.payment.selfservice

import com.google.gson.annotations.SerializedName

data class MetaDataRq(@SerializedName("is_self_service") val isSelfService: Boolean?)
