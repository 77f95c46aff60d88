/*
 * Fills a screen with text the presenter supplies: the title goes to the host, the detail to the
 * body and the error to the headline. Its continue button is wired to the shared fragment click
 * handler.
 */
package com.alretia.jpm.view.fragment

import app.cart2.CartErrorView
import app.cart2.CartPresenterView
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.DeleteAccountBinding
import androidx.viewbinding.ViewBinding
import app.util.view.addFragmentClickListeners

class DeleteAccountFragment : BaseMvpFragment<CartPresenterView>(), CartErrorView {

    private var _binding: DeleteAccountBinding? = null
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        // _binding is set before returning, so the binding getter already works when setupViews
        // runs.
        return DeleteAccountBinding.inflate(layoutInflater).also { _binding = it }
    }

    override fun setupViews() {
        // The host is refreshed before the click listener is attached.
        refreshHost()
        addFragmentClickListeners(binding.btnContinue)
    }

    override fun showTitle(string: String) {
        setHostTitle(string)
    }

    override fun showDetail(string: String) {
        binding.txtContent.text = string
    }

    override fun showError(string: String) {
        // The error replaces whatever the headline showed; no other view changes.
        binding.txtHeadline.text = string
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
