package com.alretia.data.model.wallet.domain

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * A class for handling the Installment object.
 */
data class InstallmentDM(
    /** Instance variable for installment quantity */
    var quantity: Int,

    /** Instance variable for installment fee */
    var fee: Float,

    /** Instance variable for installment subtotal */
    @SerializedName("subtotal_installment")
    var subtotalInstallment: Double,

    /** Instance variable for installment total */
    @SerializedName("total_installments")
    var totalInstallments: Double,

    /** Instance variable for installment plan id */
    @SerializedName("installments_plan_id")
    var installmentsPlanId: Int,

    /** Instance variable for installment plan detail id */
    @SerializedName("installments_plan_detail_id")
    var installmentsPlanDetailId: Int,

    /** Instance variable for installment tea */
    var tea: Double,

    /** Instance variable for installment title */
    var title: String,

    /** Instance variable for installment description */
    var description: String,

    /** Instance variable for installment brand code */
    @SerializedName("brand_code")
    var brandCode: String,

    /** Instance variable for installment issuer code */
    @SerializedName("issuer_code")
    var issuerCode: String,

    /** Instance variable for installment minimum amount */
    @SerializedName("minimum_amount")
    var minimumAmount: Float,

    /** Instance variable for installment cft */
    var cft: Double
) : Serializable {

    companion object {
        /**
         * A fixed serialVersionUID keeps Java deserialization accepting streams written earlier.
         * Changing it makes those streams fail with InvalidClassException. Renaming a field or
         * changing its type still breaks old data, because fields are matched by name and type.
         */
        private const val serialVersionUID = 20180617104400L
    }


}
