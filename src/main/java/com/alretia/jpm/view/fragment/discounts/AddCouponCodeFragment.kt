/*
 * Shows the coupon code entry as a full-screen fragment rather than a bottom sheet. It maps
 * TextInputFragment's abstract action button, input field and input layout onto this layout's
 * views.
 */
package com.alretia.jpm.view.fragment.discounts

import android.widget.Button
import app.ui.binding.FragmentAddCouponCodeBinding
import app.util.view.addFragmentClickListeners
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.viewbinding.ViewBinding

class AddCouponCodeFragment : TextInputFragment<FragmentAddCouponCodeBinding>() {

    override fun isBottomSheet(): Boolean {
        return false
    }

    override val actionButton: Button get() {
        return requireBinding().addCouponCodeButton
    }

    /**
     * The code field and its layout sit inside the included contentView, not directly on the root
     * binding.
     */
    override val inputEditText: TextInputEditText get() {
        return requireBinding().contentView.etCode
    }

    /**
     * Like the other view properties, this reads through requireBinding on every access instead of
     * caching the view.
     */
    override val inputLayout: TextInputLayout get() {
        return requireBinding().contentView.ilCode
    }

    override fun createBinding(): ViewBinding {
        // The inflated binding is stored in the inherited field before it is returned through
        // requireBinding.
        binding = FragmentAddCouponCodeBinding.inflate(layoutInflater)
        return requireBinding()
    }

    override fun setupViews() {
        requireBinding().apply {
            // The back button and the add button both go through the fragment click listener
            // registration.
            addFragmentClickListeners(this@AddCouponCodeFragment, backButton, addCouponCodeButton)
        }
    }
}
