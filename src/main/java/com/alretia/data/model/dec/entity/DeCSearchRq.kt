package com.alretia.data.model.dec.entity

import com.google.gson.annotations.SerializedName as c_2

/**
 * One string holds either a number or an alias; nothing here tells which.
 */
internal data class DeCSearchRq(
    @c_2("number_or_alias")
    val numberOrAlias: String
)
