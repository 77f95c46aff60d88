/*
 * Shows a wallet balance screen whose widgets are switched on and off by a presenter through the
 * DecView methods, each of which reads the binding stored by createBinding. Because requireBinding
 * asserts non-null, those methods may only run between createBinding and onDestroyView. A
 * movements sheet is built by showCards, shown by showEmptyState and dismissed by showRetry; all
 * three share the nullable movementsSheet field. Each showStatus call inflates one movement row
 * and appends it to llDecMovements, so rows pile up across calls. Any options-menu item is
 * forwarded to the presenter's onActionTriggered.
 */
package com.alretia.jpm.view.fragment.wallet

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.redeem.list.ClickHandlers
import app.ui.binding.DecMovementBinding
import app.ui.binding.MyDecBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import com.alretia.data.model.dec.Status
import com.alretia.jpm.R
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import dec.DecActionView
import dec.DecView
import options.dialog.OptionsDialog

class MyDecFragment : BaseMvpFragment<DecActionView>(), DecView {
    /**
     * Stays null until showCards runs, so showEmptyState and showRetry do nothing before then; it
     * is reset to null in onDestroyView.
     */
    private var movementsSheet: OptionsDialog? = null
    private var binding: MyDecBinding? = null
    /**
     * Throws NullPointerException if called before createBinding or after onDestroyView.
     */
    private fun requireBinding() = binding!!


    override fun setAddButtonVisible(isVisible: Boolean) {
        requireBinding().skRegret.root.setGoneIf(!isVisible)
    }

    override fun setTitleRes(drawableRes: Int) =
        requireBinding().ibVisibility.setImageResource(drawableRes)

    override fun setLoadingVisible(isVisible: Boolean) =
        requireBinding().cardMovements.setGoneIf(!isVisible)

    override fun showInfo(text: String) {
        requireBinding().tvBalance.text = text
    }

    override fun setDetailVisible(isVisible: Boolean) =
        requireBinding().tvRegret.setGoneIf(!isVisible)

    override fun setSwitchChecked(isChecked: Boolean) =
        requireBinding().tvAddLink.setGoneIf(!isChecked)

    override fun setHeaderVisible(isVisible: Boolean) =
        requireBinding().divider.setGoneIf(!isVisible)

    /**
     * decSkLoader gets the opposite condition from the two empty-state views, so the loader is
     * gone exactly when they are not, and the other way round.
     */
    override fun setFooterVisible(isVisible: Boolean) = requireBinding().run {
        vgEmptyState.setGoneIf(!isVisible)
        decSkLoader.root.setGoneIf(isVisible)
        txtMovementsEmptyState.setGoneIf(!isVisible)
    }

    /**
     * Null entries are dropped before the dialog is created. Each call replaces the stored sheet,
     * so showEmptyState and showRetry only reach the latest one.
     */
    override fun showCards(list: List<*>, listener: ClickHandlers) {
        movementsSheet = OptionsDialog.create(list.filterNotNull(), listener)
    }

    override fun setButtonEnabled(enabled: Boolean) =
        requireBinding().txtSeeAllMovements.setGoneIf(!enabled)

    override fun setProgressVisible(isVisible: Boolean) =
        requireBinding().btnAddMoney.setGoneIf(!isVisible)

    override fun setBannerVisible(isVisible: Boolean) =
        requireBinding().clSecurityReminder.setGoneIf(!isVisible)

    /**
     * Storing the inflated binding here is what makes requireBinding work, so this must run before
     * any setter or setupViews.
     */
    override fun createBinding(): ViewBinding = MyDecBinding.inflate(layoutInflater).also {
        binding = it
    }

    override fun setEmptyVisible(isVisible: Boolean) =
        requireBinding().tvBalance.setGoneIf(!isVisible)

    override fun setErrorVisible(isVisible: Boolean) =
        requireBinding().wsErrorView.setGoneIf(!isVisible)

    override fun setRefreshing(isRefreshing: Boolean) =
        requireBinding().skButtonAdd.root.setGoneIf(!isRefreshing)

    /**
     * Registers this fragment as the click handler for eight views. It reads the binding, so it
     * must run after createBinding.
     */
    override fun setupViews() {
        addFragmentClickListeners(
            this,
            requireBinding().btnAddMoney,
            requireBinding().txtSeeAllMovements,
            requireBinding().btnLater,
            requireBinding().btnActivate,
            requireBinding().ibVisibility,
            requireBinding().tvAddLink,
            requireBinding().tvRegret,
            requireBinding().btnDelayedService
        )
    }

    override fun setSecondaryVisible(isVisible: Boolean) =
        requireBinding().decSkLoader.root.setGoneIf(!isVisible)

    override fun setCheckboxChecked(isChecked: Boolean) =
        requireBinding().ibVisibility.setGoneIf(!isChecked)

    override fun showEmptyState() {
        movementsSheet?.show(parentFragmentManager)
    }

    /**
     * Follows the same pattern as setFooterVisible: the loader is toggled against the flag, and
     * the error title and subtitle are toggled with it.
     */
    override fun setIconVisible(isVisible: Boolean) = requireBinding().run {
        vgEmptyState.setGoneIf(!isVisible)
        decSkLoader.root.setGoneIf(isVisible)
        txtMovementsDataErrorTitle.setGoneIf(!isVisible)
        txtMovementsDataErrorSub.setGoneIf(!isVisible)
    }

    /**
     * Adds one row per call and never removes earlier rows. The strike-through and the label under
     * the amount both depend on status.
     */
    override fun showStatus(
        date: String,
        action: String,
        amount: String,
        colorInt: Int,
        dividerVisible: Boolean,
        status: Status
    ) {
        val b = requireBinding()
        // The row is inflated without a parent and is attached only by the addView in each branch
        // below.
        val row = DecMovementBinding.inflate(layoutInflater)
        row.tvDate.text = date
        row.tvAction.text = action
        row.tvBalance.apply {
            text = amount
            // colorInt is resolved through ContextCompat.getColor, so it must be a color resource
            // id, not an ARGB value.
            setTextColor(ContextCompat.getColor(context, colorInt))
        }
        // Reversed or rejected amounts are shown struck through
        row.tvBalance.paintFlags =
            if (status == Status.REVERSED || status == Status.TRANSFER_REJECTED || status == Status.TRANSFER_ERROR) {
                // OR-ing adds the strike-through bit and leaves the other paint flags unchanged.
                row.tvBalance.paintFlags or android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                // AND with the inverted flag clears only the strike-through bit. For example, a
                // COMPLETED-style status keeps any existing underline or antialias bits.
                row.tvBalance.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        row.rowDivider.setGoneIf(!dividerVisible)

        val refunded = row.tvRefunded
        // Every branch appends the row; they differ only in how tvRefunded is shown. REFUNDED
        // keeps whatever text and style the row layout gives tvRefunded.
        when (status) {
            Status.REFUNDED -> {
                makeVisible(refunded)
                b.llDecMovements.run {
                    addView(row.root)
                }
            }

            Status.REVERSED -> {
                makeVisible(refunded)
                // Sets the canceled text; the amount above it is also struck through because
                // REVERSED is in the list tested earlier.
                refunded.text = refunded.context.getString(R.string.my_full_store_orders_canceled)
                refunded.setTypeface(null, Typeface.NORMAL)
                // textSize is set after setTextAppearance, so the 12sp size overrides any size the
                // appearance supplies. setLineSpacing adds 6 px of extra spacing with a multiplier
                // of 1.
                refunded.setTextAppearance(R.style.TextAppearance_Montserrat_Regular)
                refunded.setTextColor(requireContext().getColor(R.color.grey_blue))
                refunded.textSize = 12f
                refunded.setLineSpacing(6f, 1f)
                b.llDecMovements.run {
                    addView(row.root)
                }
            }

            Status.TRANSFER_PENDING -> {
                makeVisible(refunded)
                refunded.text = refunded.context.getString(R.string.dec_transfer_pending)
                // Unlike REVERSED, this branch sets a medium typeface from TypefaceProvider and
                // applies no text appearance.
                refunded.setTypeface(
                    TypefaceProvider.getMedium(requireContext()),
                    Typeface.NORMAL
                )
                refunded.setTextColor(requireContext().getColor(R.color.grey_blue))
                refunded.textSize = 12f
                refunded.setLineSpacing(6f, 1f)
                b.llDecMovements.run {
                    addView(row.root)
                }
            }

            // The amount in this row is struck through and labelled as rejected.
            Status.TRANSFER_REJECTED -> {
                makeVisible(refunded)
                refunded.text = refunded.context.getString(R.string.dec_transfer_rejected)
                refunded.setTypeface(
                    TypefaceProvider.getMedium(requireContext()),
                    Typeface.NORMAL
                )
                refunded.setTextColor(requireContext().getColor(R.color.grey_blue))
                refunded.textSize = 12f
                refunded.setLineSpacing(6f, 1f)
                b.llDecMovements.run {
                    addView(row.root)
                }
            }

            else -> {
                // TRANSFER_ERROR falls here, so its amount is struck through but no label is shown
                // under it.
                makeGone(refunded)
                b.llDecMovements.run {
                    addView(row.root)
                }
            }
        }
    }

    override fun setSwitchEnabled(enabled: Boolean) =
        requireBinding().cgBalanceSkeletons.setGoneIf(!enabled)

    override fun showRetry() {
        // Does nothing when no sheet has been created.
        movementsSheet?.dismiss()
    }

    override fun setTextVisible(isVisible: Boolean) =
        requireBinding().tvBalanceError.root.setGoneIf(!isVisible)

    override fun setDividerVisible(isVisible: Boolean) =
        requireBinding().tvSecuritySnackbar.root.setGoneIf(!isVisible)

    override fun setChipVisible(isVisible: Boolean) =
        requireBinding().clDelayedService.setGoneIf(!isVisible)

    override fun onOptionsItemSelected(
        item: MenuItem
    ): Boolean {
        // Every menu item takes this path whatever its id. The call is skipped while presenter is
        // null.
        presenter?.onActionTriggered()
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Runs only because setHasOptionsMenu(true) is set in onCreateView.
        inflater.inflate(R.menu.my_dec_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Without this flag, the fragment's onCreateOptionsMenu and onOptionsItemSelected
        // callbacks would not be called.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any DecView setter throws until a new binding is created. The sheet's config
        // is cleared before the reference is dropped.
        binding = null
        movementsSheet?.clearConfig()
        movementsSheet = null
    }
}
