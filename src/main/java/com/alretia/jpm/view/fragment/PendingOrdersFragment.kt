/*
 * Shows the list of pending orders in a RecyclerView and routes detail requests back through the
 * onShowDetail callback. The binding lives from createBinding until onDestroyView.
 */
package com.alretia.jpm.view.fragment

import app.adapter2.PendingOrdersAdapter
import app.checkout.data.PendingOrderInListVM
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.binding.PendingOrdersListBinding
import com.alretia.jpm.mvp.fullstore.pendingsorders.PendingOrdersListView
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.util.view.addFragmentClickListeners
import app.util.view.removeInsetListener

class PendingOrdersFragment : BaseMvpFragment<Any>(), PendingOrdersListView {

    private var binding: PendingOrdersListBinding? = null

    private fun getBinding(): PendingOrdersListBinding {
        return binding!!
    }

    /**
     * Each call installs a new adapter over the given list. The Int that the adapter passes to
     * onShowDetail goes straight back to the caller.
     */
    override fun showOrders(orders: ArrayList<PendingOrderInListVM>, onShowDetail: (Int) -> Unit) {
        getBinding().rvPendingOrders.run {
            adapter = PendingOrdersAdapter(orders, onShowDetail)
            layoutManager = LinearLayoutManager(context)
            adapter = adapter
        }
    }

    override fun createBinding(): ViewBinding {
        binding = PendingOrdersListBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        getBinding().headerView.removeInsetListener()
        addFragmentClickListeners(
            this,
            getBinding().ivBack,
        )
    }

    override fun onDestroyView() {
        // The binding is dropped before the base teardown runs, so nothing reached from
        // super.onDestroyView may call getBinding here.
        binding = null
        super.onDestroyView()
    }
}
