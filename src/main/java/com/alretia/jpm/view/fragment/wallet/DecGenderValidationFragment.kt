/*
 * Gender choice screen: a radio group reports the id of the checked button, and the view contract
 * sets the header text and the take-picture button's enabled state and background color.
 */
package com.alretia.jpm.view.fragment.wallet

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.DecGenderValidationBinding
import gender.validation.DialogView
import app.util.view.addFragmentClickListeners

class DecGenderValidationFragment : BaseMvpFragment<Any>(), DialogView {

    private var binding: DecGenderValidationBinding? = null

    override fun showLoadingDialog(action: (Int) -> Unit) {
        // Reports the group's checked id rather than the listener's own argument, and each call
        // replaces any earlier listener.
        binding().rgGender.setOnCheckedChangeListener { group, _ -> action(group.checkedRadioButtonId) }
    }

    override fun showToast(text: String) {
        binding().tvHeaderText.text = text
    }

    override fun createBinding(): ViewBinding {
        binding = DecGenderValidationBinding.inflate(layoutInflater)
        return binding()
    }

    override fun setupViews() = binding().run {
        addFragmentClickListeners(btnTakePicture, ibClose)
    }

    override fun setEnabled(enable: Boolean) {
        binding().btnTakePicture.isEnabled = enable
    }

    override fun showMessageResource(color: Int) {
        // color is a color resource id; nothing changes while the fragment has no context.
        context?.let { binding().btnTakePicture.setBackgroundColor(ContextCompat.getColor(it, color)) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun binding() = binding!!
}
