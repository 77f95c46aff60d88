/*
 * Holds a mutable url and apiKey pair as a plain data class.
 */
package com.alretia.data.model.drareza

data class VUConfigDM(
    var url: String,
    var apiKey: String
)
