/*
 * Holds one bank card's data as a Parcelable record; the document, brand, gateway, verification
 * and request fields are var and can change after construction.
 */
package com.alretia.data.model.wallet.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankCardDataDM(
    val id: Int,
    val mask: String,
    val paymentMethodId: Int,
    val issuerCode: String,
    val type: String,
    val expirationMonth: String,
    val expirationYear: String,
    val owner: String,
    var documentType: String = BakCardType.DOCUMENT_TYPE_DNI.value,
    var documentNumber: String,
    var brandCode: String,
    var bakCardGateway: List<BakCardGatewayDM>? = null,
    var bankCardVerification: CardVerificationDM? = null,
    var requestType: String = "F",
) : Parcelable
