/*
 * Response metadata with empty defaults; only requestTime can be reassigned.
 */
package com.alretia.data.model.metadata

data class MetaDataDM(
    val results: Int = 0,
    val apiVersion: String = "",
    var requestTime: String = ""
)
