/*
 * Shows a paged list of benefits in a RecyclerView and carries out BenefitsView calls from a
 * presenter. setupList must run first: until then the adapter field is null, so showBenefits,
 * setLoading and refreshList do nothing. Scrolling drives paging: reaching the bottom asks for the
 * next page, and the presenter answers through showBenefits.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import app.adapter2.BenefitCatalogAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import benefits.list.BenefitsView
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentFullBenefitsBinding
import app.ui.adapter.SkeletonConfig
import app.util.view.applyTopInsetMargin
import com.alretia.data.model.promotions.catalog.Benefit

class FullBenefitsFragment : BaseMvpFragment<Any>(), BenefitsView {

    private var _binding: FragmentFullBenefitsBinding? = null
    private val binding get() = _binding!!

    private var adapter: BenefitCatalogAdapter? = null

    override fun setupViews() {
        binding.statusBarReference.applyTopInsetMargin()
        binding.btnBack.setOnClickListener { handleBackClick(it) }
    }

    override fun createBinding(): ViewBinding {
        _binding = FragmentFullBenefitsBinding.inflate(layoutInflater)
        return _binding!!
    }

    private fun handleBackClick(view: View) = pressBack()

    override fun setLoading(show: Boolean) {
        // Posting to the RecyclerView runs the adapter change on the UI thread after work already
        // queued on that view.
        binding.rvBenefits.post { updateLoading(show) }
    }

    override fun setupList(
        skeletonAdapterConfig: SkeletonConfig,
        nextPage: () -> Unit,
        goToDetail: (String?) -> Unit
    ) {
        with(binding.rvBenefits) {
            this@FullBenefitsFragment.adapter = BenefitCatalogAdapter(
                adapterConfig = skeletonAdapterConfig,
                listener = goToDetail
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false once no content lies below, so any scroll
                    // state change at the bottom, such as going idle, requests another page.
                    if (!canScrollVertically(1)) nextPage.invoke()
                }
            })

            layoutManager = LinearLayoutManager(context)
            // Inside with, a bare adapter refers to the RecyclerView's property, so the fragment's
            // field is reached through the qualified this.
            adapter = this@FullBenefitsFragment.adapter
        }
    }

    private fun updateLoading(show: Boolean) {
        adapter?.setPaginationEnabled(show)
    }

    override fun showBenefits(benefits: List<Benefit>) {
        adapter?.apply {
            // Replaces the data, hides the loading row and redraws every item.
            setBenefits(benefits)
            setShowLoading(false)
            notifyDataSetChanged()
        }
    }

    override fun refreshList() {
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
