/*
 * Response model holding only a success flag.
 */
package com.alretia.data.model.device.entity

data class CodeSentRsEntity(
    val success: Boolean
)
