/*
 * Domain record of one status, tied to its status type through idStatusType.
 */
package com.alretia.data.model.lordazo.domain

data class StatusDtoDm(
        val id: Int,
        val createdAt: String,
        val name: String,
        val description: String,
        val code: String,
        val idStatusType: Int)
