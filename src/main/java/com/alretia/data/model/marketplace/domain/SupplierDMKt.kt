/*
 * Adds a default() extension that ignores its receiver and returns a supplier with id 0 and an
 * empty description.
 */
@file:JvmName("SupplierDMKt")

package com.alretia.data.model.marketplace.domain

fun SupplierDM.default() = SupplierDM(0, "")
