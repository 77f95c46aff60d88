/*
 * Shows the cash-in options in a vertical RecyclerView, handing the list and the selection
 * listener to a MovementListAdapter.
 */
package com.alretia.jpm.view.fragment.wallet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.CashInOptionsBinding
import app.lists.ListSelectionView
import app.movements.MovementListAdapter

class DecCashInOptionsFragment : BaseMvpFragment<Any>(), ListSelectionView {

    private var binding: CashInOptionsBinding? = null

    override fun showOptions(options: List<dec.model.DecTrackingInfo>, listener: (Int) -> Unit) = binding().rvOptions.run {
        // Each call replaces the layout manager and the adapter, so a second call shows the new
        // list instead of adding to the old one.
        layoutManager = LinearLayoutManager(this.context)
        adapter = MovementListAdapter(options, listener)
        // Tells the RecyclerView that its own size does not depend on the adapter's content, which
        // saves layout passes when the items change.
        setHasFixedSize(true)
    }

    override fun createBinding(): ViewBinding {
        binding = CashInOptionsBinding.inflate(layoutInflater)
        return binding()
    }

    override fun setupViews() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun binding() = binding!!
}
