/*
 * Holds a code and its value, both of which must be present.
 */
package com.alretia.data.model.dictionary

data class DictionaryDM(
    val code: String,
    val value: String
)
