/*
 * Wraps one result string as an immutable value with data-class equality and copy.
 */
package com.alretia.data.model.signup

data class RenaperCheckRs(val result: String)
