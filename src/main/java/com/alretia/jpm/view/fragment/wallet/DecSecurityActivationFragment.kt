/*
 * Backs a biometric security activation screen whose heading, message, image and button label are
 * pushed in through BiometricView calls. The binding is set in createBinding, read through
 * getBinding and cleared in onDestroyView, so those calls only work while the view exists.
 */
package com.alretia.jpm.view.fragment.wallet

import app.feature.biometric.BiometricView
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentDecSecurityActivationBinding
import androidx.viewbinding.ViewBinding as LayoutBinding
import app.util.view.addFragmentClickListeners

class DecSecurityActivationFragment :
    BaseMvpFragment<Any>(),
    BiometricView {

    private var binding: FragmentDecSecurityActivationBinding? = null

    override fun createBinding(): LayoutBinding {
        return FragmentDecSecurityActivationBinding.inflate(layoutInflater).also { binding = it }
    }

    override fun setupViews() {
        with(getBinding()) {
            addFragmentClickListeners(btnAction, ibClose)
        }
    }

    override fun showMessage(text: String) {
        getBinding().tvTitle.text = text
    }

    /**
     * The image argument is a drawable resource id, applied directly to the image view.
     */
    override fun showAttempts(image: Int) {
        getBinding().ivImage.setImageResource(image)
    }

    /**
     * setTitle writes the button label, while the heading text goes through showMessage.
     */
    override fun setTitle(text: String) {
        getBinding().btnAction.text = text
    }

    override fun setSubtitle(text: String) {
        getBinding().tvMessage.text = text
    }

    private fun getBinding(): FragmentDecSecurityActivationBinding = binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
