/*
 * Shows a paged list of movements through the DecActivityView methods, each put to its own use
 * here. showDecDialog builds the adapter and keeps onCancel as the end-of-list callback, and
 * showOperations appends each page. setProgressVisible toggles the adapter's pagination,
 * setConfirmVisible shows the filter bar and setSubmitEnabled shows the list. showInputError fills
 * the filter count, showSuccessMessage the pagination error block and showErrorDetail the full
 * error view. showOperations and setProgressVisible do nothing until showDecDialog has created the
 * adapter.
 */
package com.alretia.jpm.view.fragment.wallet

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.movements.MovementAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.DecActivityBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.mvp.paymentmethods.decactivity.DecActivityView
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import dec.model.DecMovementVM

/**
 * The account's movements (the wallet graph's decActivity), as DecActivityPresenter drives them:
 * the list pages in as it is scrolled to its end, the filter bar shows the active filters' count,
 * and load errors replace the list or show under it.
 */
class DecActivityFragment : BaseMvpFragment<Any>(), DecActivityView {
    /**
     * Set in createBinding and cleared in onDestroyView. binding() throws if it is called outside
     * that window.
     */
    private var binding: DecActivityBinding? = null
    private var movements: MovementAdapter? = null
    /**
     * Holds the onCancel given to showDecDialog. The scroll listener calls it to ask for the next
     * page.
     */
    private var onEndReached: (() -> Unit)? = null

    private fun binding() = binding!!

    override fun createBinding(): ViewBinding = DecActivityBinding.inflate(layoutInflater).also { binding = it }

    override fun setupViews() {
        with(binding()) {
            addFragmentClickListeners(toolbar.icBackArrow, filterContainer, paginationErrorButton)
            activityList.layoutManager = LinearLayoutManager(requireContext())
            activityList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // dy > 0 limits this to downward scrolls, so scrolling upward at the bottom,
                    // or a scroll event with no vertical movement, asks for no page.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) onEndReached?.invoke()
                }
            })
        }
    }

    override fun setConfirmVisible(visible: Boolean) = binding().filterBar.setGoneIf(!visible)

    override fun setProgressVisible(visible: Boolean) {
        movements?.setPaginationEnabled(visible)
    }

    override fun setSubmitEnabled(enabled: Boolean) = binding().activityList.setGoneIf(!enabled)

    @Suppress("UNCHECKED_CAST")
    override fun showDecDialog(skeletonConfig: SkeletonConfig, onConfirm: Function1<*, *>, onCancel: Function0<*>) {
        onEndReached = { onCancel() }
        // Each call replaces the adapter, and the movements already added are lost. The skeleton
        // config is set to show loading until showOperations turns it off. A row click calls
        // onConfirm with an Int, through an unchecked cast.
        movements = MovementAdapter(skeletonConfig.apply { showLoading = true }) { (onConfirm as (Int) -> Unit)(it) }
        with(binding()) {
            // A fresh list hides any earlier full-screen error and shows the list again.
            errorView.setGoneIf(true)
            activityList.setGoneIf(false)
            activityList.adapter = movements
        }
    }

    override fun showErrorDetail(iconRes: Int, errorMessage: String, type: String) = with(binding()) {
        errorIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), iconRes))
        activityErrorTitle.text = errorMessage
        activityErrorSubtitle.text = type
        errorView.setGoneIf(false)
    }

    override fun showHint(hint: String) {
        binding().toolbar.toolbarTitle.text = hint
    }

    override fun showInputError(visible: Boolean, message: String) = with(binding()) {
        filterCountText.text = message
        filterCountText.setGoneIf(!visible)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showOperations(operations: List<*>) {
        // This call is ignored if it comes before showDecDialog.
        movements?.run {
            setShowLoading(false)
            // The page is appended to the earlier pages. The cast is unchecked, so a list with
            // another element type fails only when the adapter reads its items.
            addMovements(operations as List<DecMovementVM>)
            notifyDataSetChanged()
        }
    }

    /**
     * The title, subtitle and button text are set even when visible is false.
     */
    override fun showSuccessMessage(visible: Boolean, title: String, message: String, buttonText: String) = with(binding()) {
        paginationErrorTitle.text = title
        paginationErrorSubtitle.text = message
        paginationErrorButton.text = buttonText
        paginationErrorView.setGoneIf(!visible)
    }

    /**
     * Releasing the binding, the adapter and the callback keeps the destroyed view and the
     * presenter's lambdas from being held by the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        movements = null
        onEndReached = null
    }
}
