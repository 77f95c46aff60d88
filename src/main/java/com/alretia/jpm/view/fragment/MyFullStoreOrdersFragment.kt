/*
 * Lists store orders behind an empty-state view: setLoading switches between the empty-state
 * layout and the list, and showOrders puts in a SummaryAdapter with a vertical layout manager. The
 * back image gets the fragment's click listener in setupViews.
 */
package com.alretia.jpm.view.fragment

import app.adapter2.SummaryAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.StoreOrdersBinding
import fullstore.OrdersView
import order.OrderBase
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf

class MyFullStoreOrdersFragment : BaseMvpFragment<Any>(), OrdersView {

    private var binding: StoreOrdersBinding? = null
    private fun getBinding(): StoreOrdersBinding = binding!!

    override fun createBinding(): ViewBinding {
        binding = StoreOrdersBinding.inflate(layoutInflater)
        return getBinding()
    }

    private val orders: MutableList<Any> = mutableListOf()

    override fun setupViews() {
        addFragmentClickListeners(this, getBinding().backImage)
    }

    /**
     * The two views are always set opposite. true shows the empty-state layout and hides the list,
     * and false does the reverse.
     */
    override fun setLoading(visible: Boolean) {
        getBinding().run {
            emptyStateLayout.setGoneIf(!visible)
            ordersList.setGoneIf(visible)
        }
    }

    /**
     * Each call installs a new adapter and a new LinearLayoutManager. onItemClick receives an Int
     * from the adapter for each click.
     */
    override fun showOrders(list: List<OrderBase>, onItemClick: (Int) -> Unit) {
        SummaryAdapter(list, onItemClick).also {
            getBinding().ordersList.run {
                adapter = it
                layoutManager = LinearLayoutManager(context)
            }
        }
    }
}
