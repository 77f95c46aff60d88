/*
 * Holds a code and value like DictionaryDM, but either field may be null.
 */
package com.alretia.data.model.dictionary

data class DictionaryEntity(
    val code: String?,
    val value: String?
)
