/*
 * Shows the coupon code entry as a bottom sheet. It supplies the same TextInputFragment views as
 * the full-screen version, taken from the sheet layout and its included icContent.
 */
package com.alretia.jpm.view.fragment.discounts

import android.widget.Button
import app.ui.binding.FragmentAddCouponCodeSheetBinding
import app.util.view.addFragmentClickListeners
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.viewbinding.ViewBinding

class AddCouponCodeSheetFragment : TextInputFragment<FragmentAddCouponCodeSheetBinding>() {

    override fun isBottomSheet(): Boolean {
        return true
    }

    override val actionButton: Button get() {
        return requireBinding().btnAddCouponCode
    }

    override val inputEditText: TextInputEditText get() {
        // The field is looked up again through requireBinding on each access, so it follows
        // whatever binding is current.
        return requireBinding().icContent.ietCode
    }

    override val inputLayout: TextInputLayout get() {
        return requireBinding().icContent.ilCode
    }

    override fun createBinding(): ViewBinding {
        binding = FragmentAddCouponCodeSheetBinding.inflate(layoutInflater)
        // The binding is stored in the inherited field first, and the same binding is then
        // returned through requireBinding.
        return requireBinding()
    }

    override fun setupViews() {
        requireBinding().apply {
            // The sheet closes through ibClose, where the full-screen version uses a back button.
            addFragmentClickListeners(this@AddCouponCodeSheetFragment, ibClose, btnAddCouponCode)
        }
    }
}
