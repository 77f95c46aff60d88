/*
 * Shows coupon feedback as an MvpDialogFragment driven by a LifecycleListener presenter, supplying
 * only its layout and click wiring.
 */
package com.alretia.jpm.view.fragment.discounts

import app.ui.binding.AddCouponFeedbackBinding
import app.util.view.addDialogClickListeners
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.view.fragment.dialogs.base.MvpDialogFragment
import discount.feedback.PaymentBaseView

class AddCouponCodeFeedbackFragment : MvpDialogFragment<LifecycleListener, AddCouponFeedbackBinding>(),
    PaymentBaseView {

    override fun inflateBinding(): AddCouponFeedbackBinding {
        return AddCouponFeedbackBinding.inflate(layoutInflater)
    }

    override fun onContentReady() {
        binding.apply {
            // The see-detail text and the close button are the only views wired for clicks.
            addDialogClickListeners(this@AddCouponCodeFeedbackFragment, seeDetailText, closeButton)
        }
    }
}
