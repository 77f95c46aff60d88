/*
 * Holds an optional list of domain strings, and the list itself may be null.
 */
package com.alretia.data.model.registeruser

data class BlackListDomainEntity(
        val blackListedDomains:List<String>?
)
