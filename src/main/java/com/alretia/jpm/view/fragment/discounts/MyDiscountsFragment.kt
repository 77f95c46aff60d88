/*
 * Shows the user's discounts in a RecyclerView for a DetailView presenter. setupViews creates the
 * adapter, showDetail gives it a listener and attaches it to the list, and showItems fills it. The
 * binding and the adapter exist only until onDestroyView.
 */
package com.alretia.jpm.view.fragment.discounts

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.ContentAdapter
import app.discounts.DetailView
import app.ui.binding.MyDiscountsFragmentBinding
import app.util.view.addFragmentClickListeners
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import benefits.ExpiredBenefitsContract
import androidx.viewbinding.ViewBinding

class MyDiscountsFragment : BaseMvpFragment<Any>(), DetailView {

    private val binding get() = _binding!!
    private var _binding: MyDiscountsFragmentBinding? = null

    /** See My Discounts */
    private var adapter: ContentAdapter? = null

    override fun showDetail(listener: ExpiredBenefitsContract) {
        with(binding) {
            // Does nothing when the adapter is null, before setupViews or after onDestroyView.
            adapter?.setListener(listener)
            rvDiscounts.apply {
                adapter = this@MyDiscountsFragment.adapter
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    override fun showItems(list: MutableList<Any?>) {
        // Only DiscountBase entries are kept: for a list holding a discount, null and a string,
        // the adapter receives one item.
        adapter?.setItems(list.filterIsInstance<discount.DiscountBase>())
    }

    override fun createBinding(): ViewBinding {
        _binding = MyDiscountsFragmentBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        binding.apply {
            addFragmentClickListeners(this@MyDiscountsFragment, ibBack, tvFooterLink)
            // This assigns the fragment's adapter field, not a binding property, even though it
            // runs inside binding.apply.
            adapter = ContentAdapter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both references makes later showItems calls do nothing through the null
        // adapter.
        _binding = null
        adapter = null
    }
}
