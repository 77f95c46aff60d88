/*
 * Full-screen error view: its view contract sets the image, title, message, action label and close
 * button visibility. Clicks on the close and action buttons are registered through
 * addFragmentClickListeners.
 */
package com.alretia.jpm.view.fragment.wallet

import androidx.viewbinding.ViewBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.FragmentFullScreenRetryableErrorBinding
import app.errorflow.LoginView
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf

class DecCreationErrorFragment : BaseMvpFragment<Any>(), LoginView {

    private var binding: FragmentFullScreenRetryableErrorBinding? = null

    override fun showErrorCode(image: Int) {
        binding().ivImage.setImageResource(image)
    }

    override fun showToast(text: String) {
        binding().btnAction.text = text
    }

    override fun setLoading(show: Boolean) {
        // The close button shows when show is true; otherwise setGoneIf hides it.
        binding().ibClose.setGoneIf(!show)
    }

    override fun createBinding(): ViewBinding {
        binding = FragmentFullScreenRetryableErrorBinding.inflate(layoutInflater)
        return binding()
    }

    override fun setupViews() = binding().run {
        addFragmentClickListeners(ibClose, btnAction)
    }

    override fun showEmailError(text: String) {
        // showEmailError fills the title, and showPasswordError fills the message.
        binding().tvTitle.text = text
    }

    override fun showPasswordError(text: String) {
        binding().tvMessage.text = text
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun binding() = binding!!
}
