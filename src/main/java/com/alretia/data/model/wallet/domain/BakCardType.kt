/*
 * Lists the two card types plus a document type, each with a string value.
 */
package com.alretia.data.model.wallet.domain

enum class BakCardType(val value: String) {
    CREDIT("CREDIT"),
    DEBIT("DEBIT"),
    DOCUMENT_TYPE_DNI("DNI");


}
