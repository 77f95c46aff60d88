package com.alretia.jpm.view.composable.mydiscount

import discount.Discount

/** A discount's detail: none until it is loaded; the top bar shows its title. */
data class DiscountUiState(val discount: Discount? = null) {
    val title: String get() = discount?.title.orEmpty()
}
