/*
 * Immutable lock-type record: numeric id, creation text, name and code.
 */
package com.alretia.data.model.alrarel.domain

data class LockTypeDM(
    val id: Int,
    val createAt: String,
    val name: String,
    val code: String
)
