/*
 * Lists expired discounts in a RecyclerView for an expired-benefits view. setupViews creates the
 * adapter, and showItems later fills it with items and a listener and attaches it to the list. The
 * binding and the adapter live only between view creation and onDestroyView.
 */
package com.alretia.jpm.view.fragment.discounts

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.ContentAdapter
import app.benefits.expired.ListView
import app.ui.binding.ExpiredDiscountsBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import benefits.ExpiredBenefitsContract
import discount.DiscountBase
import androidx.viewbinding.ViewBinding

class ExpiredCouponsFragment : BaseMvpFragment<Any>(), ListView {

    /**
     * Throws NullPointerException if read before createBinding or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var _binding: ExpiredDiscountsBinding? = null

    /** See expired Discounts */
    private var adapter: ContentAdapter? = null

    override fun showItems(listener: ExpiredBenefitsContract, discounts: MutableList<out DiscountBase>) {
        with(binding) {
            // Skipped when the adapter is null, which happens before setupViews or after
            // onDestroyView.
            adapter?.apply {
                setItems(discounts)
                setListener(listener)
            }
            discountsList.apply {
                // A new LinearLayoutManager and the adapter are attached on every call, not just
                // the first.
                layoutManager = LinearLayoutManager(context)
                adapter = this@ExpiredCouponsFragment.adapter
            }
        }
    }

    override fun createBinding(): ViewBinding {
        _binding = ExpiredDiscountsBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        binding.apply {
            addFragmentClickListeners(this@ExpiredCouponsFragment, ivBack)
            // Inside binding.apply, this assigns the fragment's adapter field, because the binding
            // has no property of that name.
            adapter = ContentAdapter()
        }
    }

    override fun setLoading(show: Boolean) {
        binding.llEmptyState.setGoneIf(!show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are cleared so that the fragment keeps no views or adapter after its
        // view is destroyed.
        _binding = null
        adapter = null
    }
}
