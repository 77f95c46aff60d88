package com.alretia.data.model.dec

/** A movement's status as the account's back end sends it. */
enum class Status(val status: String) {
    ACCEPT("ACCEPT"),
    REFUNDED("REFUNDED"),
    REFUNDING("REFUNDING"),
    REVERSED("REVERSED"),
    TRANSFER_PENDING("PENDING"),
    TRANSFER_CONFIRM("CONFIRM"),
    TRANSFER_REJECTED("REJECTED"),
    TRANSFER_ERROR("ERROR")
}
