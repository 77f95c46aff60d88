/*
 * Parcelable data model for a membership payment request, holding provider and gateway
 * identifiers, payment choices, products and metadata.
 */
package com.alretia.data.model.payment.membership.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipPaymentRqDM(
    val providerId: String,
    val providerExternalGatewayId: String,
    val saleType: String,
    val verificationCode: String,
    val paymentMethodId: Int,
    val installments: String,
    val paymentType: String,
    val products: List<MembershipProductDM>,
    val metadata: MembershipMetadataDM
) : Parcelable
