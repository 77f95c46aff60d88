/*
 * Renders the benefits filter screen for its presenter: point and promo type toggles, ascending
 * and descending sort toggles, a points range slider, a horizontal category list and an apply
 * button. The presenter drives the screen through the interface methods and gets events back
 * through one FilterChangeListener, the category adapter and the slider listener. The last two
 * cast presenter to CategoryClickListener and FilterResultsView. setDateListener creates
 * listAdapter, so it must run before setOpen, showCategory or showCategories; otherwise they throw
 * on the uninitialised lateinit.
 */
package com.alretia.jpm.view.activity

import app.adapter2.BenefitCategoryAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.benefits.filter.BenefitsFilterView
import app.benefits.filter.FilterResultsView
import app.ui.binding.BenefitsFilterBinding
import com.alretia.data.model.benefits.BenefitCategory
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import com.alretia.jpm.view.widgets.FilterTextView
import androidx.viewbinding.ViewBinding
import app.ui.adapter.SkeletonConfig
import app.util.view.addActivityClickListeners
import app.util.view.setEnabledAll
import app.util.view.setGoneIf

class BenefitsFilterActivity : BaseMvpActivity(), BenefitsFilterView {

    private lateinit var binding: BenefitsFilterBinding

    private lateinit var listAdapter: BenefitCategoryAdapter

    override fun createContentView(): ViewBinding {
        binding = BenefitsFilterBinding.inflate(layoutInflater)
        return binding
    }

    override fun setFilterActive(show: Boolean) {
        binding.tvClear.setGoneIf(!show)
    }

    override fun setOpen(alternative: Boolean) {
        listAdapter.setUseAlternateLayout(alternative)
    }

    override fun setClearVisible(active: Boolean) {
        // Writes the points-type toggle that hasSelection reads back.
        binding.tvTypePoints.setActive(active)
    }

    override fun hasSelection(): Boolean {
        return binding.tvTypePoints.isActive()
    }

    override fun setLoadingState(active: Boolean) {
        // Writes the promo-type toggle that isExpanded reads back.
        binding.tvTypePromo.setActive(active)
    }

    /**
     * true hides both fades and the disclaimer and enables the sort toggles and slider; false
     * shows those overlays and disables the same controls.
     */
    override fun setResetEnabled(enabled: Boolean) {
        binding.fade1.setGoneIf(enabled)
        binding.fade2.setGoneIf(enabled)
        binding.llDisclaimer.setGoneIf(enabled)
        setEnabledAll(
            binding.tvSortDesc,
            binding.tvSortAsc,
            binding.rsPoints,
            enabled = enabled
        )
    }

    override fun setCollapsed(active: Boolean) {
        binding.tvSortAsc.setActive(active)
    }

    override fun setFilterListener(listener: FilterTextView.FilterChangeListener) {
        setListenerOnViews(
            listener,
            binding.tvTypePoints,
            binding.tvTypePromo,
            binding.tvSortAsc,
            binding.tvSortDesc
        )
    }

    /**
     * Every toggle passed gets the same listener instance.
     */
    private fun setListenerOnViews(
        listener: FilterTextView.FilterChangeListener,
        vararg views: FilterTextView
    ) = views.forEach { it.setListener(listener) }

    override fun setTitle(text: String) {
        binding.tvUserPoints.text = text
    }

    override fun setDateListener(config: SkeletonConfig) {
        listAdapter = BenefitCategoryAdapter(config).apply {
            // The cast throws ClassCastException if the presenter does not implement
            // CategoryClickListener.
            setCategoryClickListener(presenter as BenefitCategoryAdapter.CategoryClickListener)
        }
        binding.rvCategories.let { rv ->
            rv.adapter = listAdapter
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun showQuery(text: String) {
        binding.tvURange.text = text
    }

    override fun isExpanded(): Boolean = binding.tvTypePromo.isActive()

    /**
     * Each entry in list places one thumb. For example, [100f, 500f] within 0f to 1000f shows a
     * two-thumb range from 100 to 500.
     */
    override fun showRange(lRange: Float, uRange: Float, list: List<Float>) {
        binding.rsPoints.apply {
            valueFrom = lRange
            valueTo = uRange
            setValues(list)
        }
    }

    override fun showError(text: String) {
        binding.tvLRange.text = text
    }

    override fun showCategory(category: BenefitCategory) {
        listAdapter.toggleCategory(category)
    }

    override fun showBadge(enabled: Boolean, color: Int) {
        binding.btnApply.apply {
            isEnabled = enabled
            setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }

    override fun setApplyEnabled(active: Boolean) {
        binding.tvSortDesc.setActive(active)
    }

    override fun showCategories(categories: List<BenefitCategory>) {
        listAdapter.replaceCategories(categories)
        // notifyDataSetChanged rebinds every row after the whole list is replaced.
        listAdapter.notifyDataSetChanged()
    }

    /**
     * onStart can run many times; each run replaces the change listener on rsPoints.
     */
    override fun onStart() {
        super.onStart()
        addActivityClickListeners(
            binding.ibClose,
            binding.tvClear,
            binding.btnApply
        )
        // Without this clear, each onStart would add another listener, and the presenter would get
        // repeated range callbacks for one change.
        binding.rsPoints.clearOnChangeListeners()
        // fromUser lets the presenter tell a drag from a programmatic setValues. The ?. skips the
        // call when presenter is null, but a presenter of another type throws on the cast.
        binding.rsPoints.addOnChangeListener { slider, _, fromUser ->
            (presenter as FilterResultsView?)?.onRangeChanged(
                fromUser,
                slider.values
            )
        }
    }
}
