/*
 * Shows a booking's details for confirmation. After the view is inflated, each FormView callback
 * from the presenter writes one string into one fixed TextView. The back arrow, the change links
 * and the confirm button are passed to addFragmentClickListeners with this fragment. The binding
 * lives from createBinding until onDestroyView, so every show call must arrive inside that window.
 * showEmptyState is the one path that opens dialogs whose buttons call back into the presenter.
 */
package com.alretia.jpm.view.fragment

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.booking.detail.ConfirmView
import app.booking.detail.FormView
import app.ui.binding.BookingDetailBinding
import app.dialogs.ActionDialog
import app.util.view.addFragmentClickListeners
import app.util.view.removeInsetListener
import app.util.view.setGoneIf
import app.util.view.setTextValue
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class BookingDetailFragment : BaseMvpFragment<ConfirmView>(), FormView {

    private var binding: BookingDetailBinding? = null

    /**
     * Throws NullPointerException when called before createBinding or after onDestroyView, so
     * presenter callbacks must not outlive the view.
     */
    private fun requireBinding(): BookingDetailBinding =
        binding!!

    override fun createBinding(): ViewBinding {
        binding = BookingDetailBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun setupViews() {
        requireBinding().apply {
            removeInsetListener(clHeader)
            addFragmentClickListeners(
                this@BookingDetailFragment,
                ivBack,
                tvCarChange,
                tvDateChange,
                tvContactPhoneChange,
                tvServiceChange,
                tvLocationChange,
                btnConfirmBooking
            )
        }
    }

    override fun showContent() {
        // Opens the network error dialog on the parent fragment manager and leaves this fragment's
        // views untouched.
        DialogUtils.showNetworkErrorDialog(parentFragmentManager)
    }

    override fun showTitle(text: String) {
        requireBinding().tvContactPhone.setTextValue(text)
    }

    override fun showError(text: String) {
        requireBinding().tvLocation.setTextValue(text)
    }

    override fun showDetail(text: String) {
        requireBinding().tvDate.setTextValue(text)
    }

    override fun showInfo(text: String) {
        requireBinding().tvServiceDescription.setTextValue(text)
    }

    /**
     * color is a color resource id resolved against the view's context, not an ARGB value; an id
     * that names no color makes ContextCompat.getColor throw Resources.NotFoundException.
     */
    override fun showMessageWithCode(text: String, color: Int) {
        requireBinding().tvServiceTitle.apply {
            this.text = text
            setTextColor(ContextCompat.getColor(context, color))
        }
    }

    override fun showWarning(text: String) {
        requireBinding().tvBookingReminderDuration.setTextValue(text)
    }

    override fun showProgress(drawable: Int) {
        // Skipped while the fragment is detached; drawable is a drawable resource id set as the
        // image view's background.
        context?.let {
            requireBinding().ivService.background = ContextCompat.getDrawable(it, drawable)
        }
    }

    override fun showSuccess(text: String) {
        requireBinding().tvBookingCarDetails.setTextValue(text)
    }

    override fun showHint(text: String) {
        requireBinding().tvTime.setTextValue(text)
    }

    override fun setSubmitEnabled(show: Boolean) {
        // Passing false hides the contact row (gone); passing true leaves it shown.
        requireBinding().clTurnContact.setGoneIf(!show)
    }

    override fun showEmptyState() {
        // Returns without showing anything when the fragment has no fragment manager, for example
        // when it is not attached.
        val fragmentManager = fragmentManager ?: return

        val dialog = ActionDialog.newInstance()
        dialog.setListener(object : ActionDialog.Listener {
            override fun onPrimaryAction() {
                // The primary action opens a second confirmation dialog, which is wired to
                // presenter.hideLoading (back to the home).
                DialogUtils.showCancelBookingDialog(
                    requireContext(),
                    presenter::hideLoading,
                    null
                )
            }

            override fun onSecondaryAction() {
                presenter?.showLoading()
            }
        })

        // The tag lets the fragment manager find this dialog later.
        dialog.show(fragmentManager, "BUSY_TURN_ERROR_TAG")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding the
        // destroyed view hierarchy.
        binding = null
    }
}
