/*
 * Shows the list of pending orders passed in through the screen's navigation arguments and opens
 * the one the user taps. onStart reads the list, maps it to row models and gives the view
 * onShowDetail as the row callback, which indexes the same stored list, so the mapped rows must
 * keep the list's order.
 */
package com.alretia.jpm.mvp.fullstore.pendingsorders

import app.arguments.ArgumentsBuilder
import app.player.sendEvent
import app.presentation.mapper.FullOrderMapper
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import app.checkout.data.PendingOrderInListVM
import javax.inject.Inject

class PendingOrdersListPresenter @Inject constructor() : BasePresenter<PendingOrdersListView>() {

    private var pendingOrders: ArrayList<FullOrderDM>? = null

    /**
     * A null list makes the helper receive null; a position outside the list throws from
     * ArrayList.get. Each tap is also logged as an analytics event.
     */
    private fun onShowDetail(position: Int) {
        helper?.openPendingOrder(pendingOrders?.get(position), true)
        sendEvent(this, "full_my_orders_detail_button_tapped", ArgumentsBuilder())
    }

    override fun onStart() {
        pendingOrders = (view as PendingOrdersListView).getNavigationEvents().getParcelableList("PENDING_ORDERS_TAG") as ArrayList<FullOrderDM>?
        (view as PendingOrdersListView).showOrders(FullOrderMapper().map2(pendingOrders as List<Any>?) as ArrayList<PendingOrderInListVM>, ::onShowDetail)
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.ivBack -> {
                (view as PendingOrdersListView).finishScreen()
            }
        }
    }
}
