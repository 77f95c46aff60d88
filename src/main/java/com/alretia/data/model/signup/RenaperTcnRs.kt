/*
 * Wraps one tcn string as an immutable value with data-class equality and copy.
 */
package com.alretia.data.model.signup

data class RenaperTcnRs(val tcn: String)
