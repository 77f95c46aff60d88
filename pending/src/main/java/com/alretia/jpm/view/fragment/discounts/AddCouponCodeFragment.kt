package com.alretia.jpm.view.fragment.discounts

import android.widget.Button
import app.ui.binding.FragmentAddCouponCodeBinding
import app.util.view.addFragmentClickListeners
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.viewbinding.ViewBinding

class AddCouponCodeFragment : TextInputFragment<FragmentAddCouponCodeBinding>() {

    /**
     * This is the full-screen variant. AddCouponCodeSheetFragment returns true.
     */
    override fun isBottomSheet(): Boolean {
        return false
    }

    override fun getActionButton(): Button {
        return requireBinding().btnAddCouponCode
    }

    override fun getInputEditText(): TextInputEditText {
        // The input views sit inside the included contentView layout.
        return requireBinding().contentView.ietCode
    }

    override fun getInputLayout(): TextInputLayout {
        return requireBinding().contentView.ilCode
    }

    override fun createBinding(): ViewBinding {
        // Assigns the base-class binding before returning it, so that requireBinding works in the
        // getters above.
        binding = FragmentAddCouponCodeBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        requireBinding().apply {
            addFragmentClickListeners(this@AddCouponCodeFragment, ibBack, btnAddCouponCode)
        }
    }
}
