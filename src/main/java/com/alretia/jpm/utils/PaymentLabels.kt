package com.alretia.jpm.utils

import android.content.Context

import com.alretia.jpm.R

/**
 * Utility class for payment-related labels.
 */
class PaymentLabels {
    companion object {
        /**
         * Retrieves the corresponding string label for a given payment type.
         *
         * This function maps the payment types FULL_STORE, STORE and BOXES to
         * specific string resources and falls back to a generic gas payment label
         * for any other type.
         *
         * @param context The context used to resolve the string resources.
         * @param typeEntry The payment type identifier (e.g., "STORE", "BOXES") or null.
         * @return The human-readable payment label, or an empty string if [typeEntry] is null.
         */
        fun getPaymentTypeLabel(context: Context, typeEntry: String?): String {
            // If typeEntry is null, return an empty string
            if (typeEntry == null) return ""

            // Determine the appropriate string resource based on the payment type
            val resourceId: Int =
                when (typeEntry) {
                    "FULL_STORE" -> R.string.lbl_full_store_order
                    "STORE" -> R.string.lbl_store_payment
                    "BOXES" -> R.string.lbl_boxes_payment
                    else -> R.string.lbl_gas_payment
                }
            // Matching is exact, so "store" or an empty string gets the gas label. toString drops
            // any styling from the resource text.
            return context.getText(resourceId).toString()
        }
    }
}
