package com.alretia.data.model.jds

import t8.c_2

data class JDSTokenEntity(
    @c_2("gameofcentury_token")
    val token: String
) {
}
