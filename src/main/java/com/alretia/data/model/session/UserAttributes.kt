/*
 * Pairs one immutable, non-null code string with one value string.
 */
package com.alretia.data.model.session

data class UserAttributes(val code: String, val value: String)
