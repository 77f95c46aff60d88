/*
 * Shows the start screen of a boxes booking, with a subtitle set by showTitle and a start button
 * and back arrow whose taps go through addFragmentClickListeners. The binding exists from
 * createBinding until onDestroyView, and requireBinding throws outside that span. showContent
 * opens the network error dialog on the parent fragment manager.
 */
package com.alretia.jpm.view.fragment

import androidx.viewbinding.ViewBinding
import boxes.booking.ConfirmView
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.BoxesStartBookingBinding
import app.util.view.addFragmentClickListeners
import app.util.view.removeInsetListener
import app.util.view.setTextValue

class BoxesStartBookingFragment : BaseMvpFragment<Any>(), ConfirmView {
    private var binding: BoxesStartBookingBinding? = null
    private fun requireBinding() = binding!!

    override fun createBinding(): ViewBinding {
        binding = BoxesStartBookingBinding.inflate(layoutInflater)
        return requireBinding()
    }

    override fun setupViews() = with(requireBinding()) {
        headerView.removeInsetListener()

        addFragmentClickListeners(btnStartBoxesBooking, ivBack)
    }

    override fun showTitle(text: String) {
        requireBinding().txtSubtitle2.setTextValue(text)
    }

    override fun showError(text: String) {
        // The text passed to showError replaces the start button's label; it does not appear in a
        // separate error view.
        requireBinding().btnStartBoxesBooking.text = text
    }

    override fun showContent() {
        DialogUtils.showNetworkErrorDialog(parentFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
