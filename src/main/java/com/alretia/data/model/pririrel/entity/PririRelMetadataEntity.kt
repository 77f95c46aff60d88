package com.alretia.data.model.pririrel.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * Not a data class, so instances are equal only when identical; all fields nullable.
 */
class PririRelMetadataEntity (
    @c_2("CUSTOMER_ID") val customerId: String?,
    @c_2("ERROR_CODE") val errorCode: String?,
    @c_2("ERROR_MESSAGE") val errorMessage: String?
)
