/*
 * Describes a single error; every field is nullable and has a default, so any of them can be
 * omitted.
 */
package com.alretia.data.model.base.domain

data class ErrorRs(
        var errorCode: Int? = 0,
        var errorSlag: String? = null,
        var errorDescription: String? = null,
        var message: MessageRs? = null,
        var metaData: MetaDataRs? = null
)
