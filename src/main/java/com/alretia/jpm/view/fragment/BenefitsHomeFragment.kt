/*
 * Shows the benefits catalog: a horizontal category strip driven by BenefitCategoryAdapter and a
 * vertical section list driven by PaymentsAdapter, both filled by presenter calls through the
 * BenefitsView methods. setupViews creates the section adapter and starts a looping dots animation
 * in the place of the kilometers text until showSubtitle stops it and shows the value. The
 * category adapter exists only after showAction, so showCategory, showBenefits and showTitle
 * change no categories before that. Many methods just toggle a header, filter or search view with
 * setGoneIf, hiding it when the flag is false.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.viewbinding.ViewBinding
import app.adapter2.BenefitCategoryAdapter
import app.benefits4.BenefitsView
import app.benefits.ui.PaymentsAdapter
import benefits3.BenefitsItem
import app.ui.adapter.SkeletonConfig
import app.ui.binding.ScBenefitListBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import app.util.view.makeGone
import app.util.view.makeVisible
import com.google.android.material.snackbar.Snackbar
import com.alretia.data.model.benefits.BenefitCategory
import com.alretia.jpm.R
import com.alretia.jpm.utils.StatusBarHelper
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.screen.BaseNavigationView

class BenefitsHomeFragment : BaseMvpFragment<Any>(), BenefitsView {

    private var _binding: ScBenefitListBinding? = null
    private val binding get() = _binding!!
    private var categoriesAdapter: BenefitCategoryAdapter? = null
    private var sectionsAdapter: PaymentsAdapter? = null
    private var dotsDrawable: AnimatedVectorDrawableCompat? = null

    override fun createBinding(): ViewBinding {
        return ScBenefitListBinding.inflate(layoutInflater).also { _binding = it }
    }

    /**
     * Without a context neither the animation nor the section list is set up, so sectionsAdapter
     * stays null and the show methods that use it do nothing.
     */
    override fun setupViews() {
        val context = getContext()
        if (context != null) {
            // Configurar animación
            dotsDrawable = AnimatedVectorDrawableCompat.create(context, R.drawable.dots_anim)?.apply {
                // DotsAnimationCallback restarts the drawable each time it ends, which makes it
                // loop until the dots view is hidden.
                registerAnimationCallback(DotsAnimationCallback(binding, this))
                start()
            }

            // Configurar RecyclerView
            sectionsAdapter = PaymentsAdapter(context).apply {
                // Because of this cast, the presenter must implement BaseNavigationView or be
                // null.
                setListener(presenter as BaseNavigationView?)
            }

            val catalog = binding.catalogList
            catalog.layoutManager = LinearLayoutManager(context)
            catalog.adapter = sectionsAdapter

            // Seteo imagen del loading
            binding.dotsAnimation.setImageDrawable(dotsDrawable)
        }

        // Click Listeners
        addFragmentClickListeners(
            binding.backButton,
            binding.accumulatedKilometersText,
            binding.couponButton,
            binding.searchBenefitLabel,
            binding.backImageButton,
            binding.searchInput,
            binding.filterLayout
        )
    }

    override fun showAction(skeletonAdapterConfig: SkeletonConfig) {
        // Each call builds a new adapter from the skeleton configuration and replaces any earlier
        // one on the category list.
        categoriesAdapter = BenefitCategoryAdapter(skeletonAdapterConfig)

        binding.categoriesList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = categoriesAdapter
        }
    }

    override fun showCategory(category: BenefitCategory) {
        categoriesAdapter?.toggleCategory(category)
    }


    override fun showSubtitle(kilometers: String) {
        val binding = binding
        // Stopping the drawable and hiding its view together end the loop, since
        // DotsAnimationCallback restarts it only while the view is not GONE.
        dotsDrawable?.stop()

        binding.dotsAnimation.makeGone()
        binding.accumulatedKilometersText.makeVisible()
        binding.accumulatedKilometersText.text = kilometers
    }

    override fun showName(text: String) {
        binding.searchInput.setText(text)
    }

    override fun showBenefits(categories: List<BenefitCategory>) {
        categoriesAdapter?.apply {
            replaceCategories(categories)
            // Because of this cast, the presenter must implement CategoryClickListener or be null,
            // and the adapter is then assigned to the list again.
            setCategoryClickListener(presenter as BenefitCategoryAdapter.CategoryClickListener?)
        }
        binding.categoriesList.adapter = categoriesAdapter
    }

    override fun showPosition(categoryPosition: Int) {
        // Posting runs the scroll on a later message-queue pass, after changes already queued for
        // the list.
        binding.categoriesList.post {
            scrollCategoryIntoView(categoryPosition)
        }
    }

    private fun scrollCategoryIntoView(categoryPosition: Int) {
        binding.categoriesList.smoothScrollToPosition(categoryPosition)
    }

    override fun showFilters(skeletons: List<BenefitsItem>) {
        sectionsAdapter?.apply {
            // Existing sections are removed before the given skeleton items are added, and then
            // the whole list is redrawn.
            clearItems()
            showCategories(skeletons)
            notifyDataSetChanged()
        }
    }

    override fun showDetail(section: BenefitsItem) {
        sectionsAdapter?.apply {
            // Appends one section without clearing, so repeated calls accumulate items.
            addItem(section)
            notifyDataSetChanged()
        }
    }

    override fun clearSelection() {
        StatusBarHelper.applyStatusBarPadding(activity?.window, binding.navyBlueFrame)
    }

    override fun showTitle(id: String) {
        categoriesAdapter?.selectCategoryById(id)
    }

    override fun showDescription(title: String) {
        binding.nameText.setText(title)
    }

    override fun setSwitchChecked(show: Boolean) {
        binding.searchBenefitLabel.setGoneIf(!show)
    }

    override fun setButtonEnabled(show: Boolean) {
        binding.filterLayout.setGoneIf(!show)
    }

    override fun setRefreshing(show: Boolean) {
        binding.resultHeaderGroup.setGoneIf(!show)
    }

    override fun setLoadingVisible(show: Boolean) {
        binding.regularHeaderGroup.setGoneIf(!show)
    }

    override fun setDialogVisible(show: Boolean) {
        binding.filterNumberLayout.setGoneIf(!show)
    }

    override fun showCode(code: String) {
        binding.filterNumberText.setText(code)
    }

    override fun hideLoading() {
        // Shows a short Snackbar with the kilometers-not-found error text on the content layout.
        Snackbar.make(binding.contentLayout, R.string.get_kilometers_error_kilometers_not_found, Snackbar.LENGTH_SHORT).show()
    }

    override fun showError() {
        // Shows the empty-state layout and hides the catalog, the reverse of showEmpty.
        val binding = binding
        binding.emptyStateLayout.makeVisible()
        binding.catalogList.makeGone()
    }

    override fun showCategories(sections: List<BenefitsItem>) {
        sectionsAdapter?.apply {
            clearItems()
            addAllItems(sections)
            notifyDataSetChanged()
        }
    }


    override fun showEmpty() {
        val binding = binding
        binding.emptyStateLayout.makeGone()
        binding.catalogList.makeVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both adapters are released along with the binding, and dotsDrawable is kept; until
        // setupViews and showAction run again, the methods that call them through ?. do nothing.
        _binding = null
        categoriesAdapter = null
        sectionsAdapter = null
    }
}
