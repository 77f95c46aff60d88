package com.alretia.data.model.jds

import com.google.gson.annotations.SerializedName as c_2

data class JDSTokenEntity(
    @c_2("gameofcentury_token")
    val token: String
) {
}
