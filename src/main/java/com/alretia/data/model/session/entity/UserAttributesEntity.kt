/*
 * Pairs an attribute code with its value, both read as strings.
 */
package com.alretia.data.model.session.entity

import com.google.gson.annotations.SerializedName

data class UserAttributesEntity(@SerializedName("code") val code: String,
                                @SerializedName("value") val value: String)
