/*
 * Shows a full-screen error with a title, a message, an action button and a close button, each
 * filled in through the BelraLioErrorView setters. createBinding inflates the layout and
 * setupViews passes the action and close buttons to addFragmentClickListeners with this fragment.
 * The binding is cleared in onDestroyView, so the setters only work between createBinding and
 * onDestroyView.
 */
package com.alretia.jpm.view.fragment.belralio

import app.ui.binding.FragmentFullScreenRetryableErrorBinding
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import dialog.BelraLioErrorView
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf

class BelraLioErrorFragment : BaseMvpFragment<Any>(), BelraLioErrorView {

    private var binding: FragmentFullScreenRetryableErrorBinding? = null

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        binding = FragmentFullScreenRetryableErrorBinding.inflate(layoutInflater)
        return getBinding()
    }

    override fun setupViews() {
        with(getBinding()) {
            addFragmentClickListeners(this@BelraLioErrorFragment, btnAction, ibClose)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, and any later setter call
        // fails in getBinding.
        binding = null
    }

    /**
     * requireNotNull throws IllegalArgumentException when binding is null, which happens before
     * createBinding or after onDestroyView.
     */
    private fun getBinding() = requireNotNull(binding)

    override fun setTitle(text: String) {
        with(getBinding().tvTitle) {
            this.text = text
        }
    }

    override fun setDescription(text: String) {
        with(getBinding().tvMessage) {
            this.text = text
        }
    }

    override fun setActionText(text: String) {
        with(getBinding().btnAction) {
            this.text = text
        }
    }

    override fun setCloseButtonVisible(show: Boolean) {
        // The flag is inverted for setGoneIf, so passing false hides the close button.
        getBinding().ibClose.setGoneIf(!show)
    }
}
