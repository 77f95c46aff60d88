/*
 * Shows a QR-reading error screen whose title, message, header icon and retry label are set
 * through the QrErrorView callbacks. Clicks on the close icon and the retry button go to the
 * shared fragment click handling. Every setter reaches its view through safeBinding, so each one
 * must run after createBinding and before onDestroyView.
 */
package com.alretia.jpm.view.fragment.qr

import androidx.viewbinding.ViewBinding
import app.ui.binding.QrReaderErrorBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import qr.error.QrErrorView

class QrErrorFragment : BaseMvpFragment<Any>(), QrErrorView {
    private var binding: QrReaderErrorBinding? = null
    /**
     * Throws if read before createBinding stores the binding or after onDestroyView clears it.
     */
    private val safeBinding get() = binding!!

    override fun createBinding(): ViewBinding =
        QrReaderErrorBinding.inflate(layoutInflater).also { binding = it }

    override fun setupViews() {
        addFragmentClickListeners(
            this,
            safeBinding.closeIcon,
            safeBinding.retryButton
        )
    }

    override fun showTitle(title: String) {
        safeBinding.titleText.text = title
    }

    override fun showMessage(message: String) {
        safeBinding.messageText.text = message
    }

    override fun showErrorIcon(resId: Int) {
        safeBinding.headerImage.setImageResource(resId)
    }

    override fun setButtonLabel(lbl: String) {
        safeBinding.retryButton.text = lbl
    }

    /**
     * The two calls take opposite flags, so the plain message and the error list are never shown
     * together.
     */
    override fun setErrorListVisible(show: Boolean) {
        safeBinding.messageText.setGoneIf(show)
        safeBinding.errorList.setGoneIf(!show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
