package com.alretia.jpm.utils.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A row of a purchase summary (missing from the tree; written from its callers, the summary list
 * dialog and its adapter): its type (0 product, 1 redemption, 2 total, 3 redemption product), its
 * description, amount and benefit amount as shown.
 */
@Parcelize
class ResumeItem(
    val type: Int,
    val description: String?,
    val amount: String?,
    val benefitAmount: String?
) : Parcelable
