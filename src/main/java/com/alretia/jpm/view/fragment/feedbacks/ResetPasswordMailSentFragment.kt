/*
 * Shows the screen that follows a password-reset mail and switches it between two states.
 * hideProgress shows the close image, help link and timer text and hides the action button.
 * showRetry does the reverse. observeState feeds the timer text from LiveData, and setDescription
 * fills the message text. The binding exists only from createBinding until onDestroyView, and
 * every method reads it through requireBinding.
 */
package com.alretia.jpm.view.fragment.feedbacks

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.MailSentBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setVisibilityAll
import app.feature.detail.DetailView

class ResetPasswordMailSentFragment
    : BaseMvpFragment<Any>(), DetailView {

    private var _binding: MailSentBinding? = null
    // The !! throws NullPointerException if this is read before createBinding stores a binding or
    // after onDestroyView clears it.
    private val requireBinding: MailSentBinding
    get() {
        return _binding!!
    }

    override fun createBinding(): ViewBinding {
        val binding = MailSentBinding.inflate(layoutInflater)
        _binding = binding
        return binding
    }

    override fun setupViews() {
        addFragmentClickListeners(this, requireBinding.btnAction, requireBinding.txtLinkHelp, requireBinding.imgClose)
    }

    override fun setDescription(text: SpannableStringBuilder) {
        requireBinding.txtErrorMsg.text = text
    }

    override fun hideProgress() {
        setVisibilityAll(View.VISIBLE, requireBinding.imgClose, requireBinding.txtLinkHelp, requireBinding.txtTimeFowardEmail)
        requireBinding.btnAction.makeGone()
    }

    // Mirrors hideProgress, so the two calls flip the same four views between their two states.
    override fun showRetry() {
        setVisibilityAll(View.GONE, requireBinding.imgClose, requireBinding.txtLinkHelp, requireBinding.txtTimeFowardEmail)
        requireBinding.btnAction.makeVisible()
    }

    override fun observeState(liveData: LiveData<SpannableStringBuilder>) {
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed and never reach
        // the cleared binding.
        liveData.observe(viewLifecycleOwner) { text ->
            requireBinding.txtTimeFowardEmail.text = text
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy; from here on any requireBinding access throws.
        _binding = null
    }
}
