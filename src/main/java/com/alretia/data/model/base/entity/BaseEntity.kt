/*
 * Wraps a typed payload with a response time, an integer code and metadata parsed from JSON.
 */
package com.alretia.data.model.base.entity

import com.google.gson.annotations.SerializedName
import com.alretia.data.model.metadata.MetaDataEntity

data class BaseEntity<T>(
    val data: T,

    @SerializedName("time_response")
    val timeResponse: Int,

    val code: Int,

    var meta: MetaDataEntity
)
