package com.alretia.jpm.mvp.mydiscounts.detail

import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.view.composable.mydiscount.DiscountUiState
import kotlinx.coroutines.flow.StateFlow

/** A discount's detail screen (NewDiscountDetailFragment): it draws the state its presenter hands it. */
interface DiscountDetailView : BaseView {
    fun showState(viewState: StateFlow<DiscountUiState>)
}
