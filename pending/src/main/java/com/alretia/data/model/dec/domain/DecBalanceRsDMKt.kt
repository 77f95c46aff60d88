/*
 * Adds a check on DecBalanceRsDM that is true only when state equals "LOCKED" exactly, so case
 * matters.
 */
@file:JvmName("DecBalanceRsDMKt")

package com.alretia.data.model.dec.domain

fun DecBalanceRsDM.isLockedDec(): Boolean {
    return this.state == "LOCKED"
}
