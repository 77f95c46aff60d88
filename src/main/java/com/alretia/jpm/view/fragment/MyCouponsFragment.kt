/*
 * Lists the user's coupons with an adapter that handles the empty case, opening a coupon's detail
 * screen when a row is tapped. While the list scrolls, the first visible row is reported to the
 * presenter. The adapter is seeded from presenter.getBenefits, and later data arrives through
 * showBenefits.
 */
package com.alretia.jpm.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter2.EmptyAwareListAdapter
import app.benefits.list.BenefitsListView
import app.benefits.list.BenefitsView
import app.model5.CouponItem
import app.ui.binding.FragmentMyCouponsBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class MyCouponsFragment : BaseMvpFragment<BenefitsListView>(), BenefitsView {

    /**
     * This is created in setupViews, so showBenefits must not be called before the view exists.
     */
    private lateinit var listAdapter: EmptyAwareListAdapter
    
    private lateinit var layoutManager: LinearLayoutManager

    private var _binding: FragmentMyCouponsBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * The cast is unchecked, so every element must be a CouponItem.
     */
    override fun showBenefits(data: MutableList<Any?>) {
        listAdapter.updateData(data as MutableList<CouponItem>)
    }

    override fun createBinding(): ViewBinding {
        _binding = FragmentMyCouponsBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        // Each new list view gets its own manager: one still attached to the old list can't be set.
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.apply {
            layoutManager = this@MyCouponsFragment.layoutManager
            // Seeding from the presenter means a recreated view shows the current data without
            // waiting for showBenefits.
            listAdapter = EmptyAwareListAdapter(presenter.getBenefits() as List<CouponItem>, ::onItemClick)
            adapter = listAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The reported position is -1 when the list has no visible items.
                    presenter?.setSelectedIndex(this@MyCouponsFragment.layoutManager.findFirstVisibleItemPosition())
                }
            })
        }
    }

    /**
     * The alert is attached to the root view's id.
     */
    override fun showEmptyBenefits() {
        showAlert(binding.root.id, getString(R.string.my_coupons_service_error_message))
    }

    /**
     * The position indexes the presenter's list, so this depends on the adapter keeping the same
     * order as getBenefits.
     */
    private fun onItemClick(position: Int) {
        val benefit = presenter.getBenefits()[position] as CouponItem
        fragmentComponent.openCouponDetail(benefit.id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
