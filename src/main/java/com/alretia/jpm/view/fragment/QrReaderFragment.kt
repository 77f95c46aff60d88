/*
 * Drives a screen with a toolbar, a loading panel with a title and a message, a footer and a
 * network error toast, all in answer to the caller's FontView calls. getTypeface supplies a bold
 * typeface, and the caller can pass it back into applyStyle. showConfirm and showOptions turn
 * dialog buttons and flow values into calls on the caller's lambdas. The binding can be used only
 * between createBinding and onDestroyView; at other times the accessor throws.
 */
package com.alretia.jpm.view.fragment

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import app.qr.FontView
import app.ui.binding.QrReaderBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import app.util.view.setMargins
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import androidx.viewbinding.ViewBinding

class QrReaderFragment : BaseMvpFragment<Any>(),
    FontView {
    private var _binding: QrReaderBinding? = null
    private val binding get() = _binding!!

    override fun createBinding(): ViewBinding {
        // _binding is assigned before the binding is returned, so setupViews can read it.
        return QrReaderBinding.inflate(layoutInflater).also { _binding = it }
    }

    override fun setupViews() {
        addFragmentClickListeners(this, binding.faqLink, binding.toolbar.icBackArrow)
    }

    override fun setLoading(show: Boolean) {
        binding.toolbar.layout.setGoneIf(!show)
    }

    override fun showMessage(title: String) {
        binding.toolbar.toolbarTitle.text = title
    }

    override fun showEmptyState() {
        getHostActivity()?.setNoExitAnimation(true)
    }

    override fun getTypeface(): Typeface {
        return (TypefaceProvider.getBold(requireContext()))
    }

    override fun applyStyle(
        typeface: Typeface,
        title: String,
        message: String,
        showMessage: Boolean,
        textColor: Int,
    ) {
        with(binding.loading) {
            txtTitle.setTextColor(ContextCompat.getColor(requireContext(), textColor))
            txtTitle.typeface = typeface
            txtTitle.text = title
            txtMessage.text = message
            txtMessage.setGoneIf(!showMessage)
            // The same margins are applied again on every call.
            txtTitle.setMargins(16, 16, 16, 32)
        }
    }

    override fun setEnabled(show: Boolean) {
        // contentLayout is nullable in the generated binding, so !! throws if the inflated layout
        // lacks it. It is brought to the front even when it is hidden.
        val contentLayout = binding.loading.contentLayout!!
        contentLayout.setGoneIf(!show)
        contentLayout.bringToFront()
    }

    override fun setVisible(show: Boolean) {
        with(binding) {
            // The two views are opposites: a true show hides the footer and shows the toast.
            footer.setGoneIf(show)
            networkErrorToast.setGoneIf(!show)
        }
    }

    override fun showConfirm(text: String, actionCancel: () -> Unit, action: () -> Unit) {
        // Both dialog lambdas ignore the dialog and button arguments and call only the matching
        // caller action.
        DialogUtils.showSettingsDialogWithCancel(requireActivity(),
            text,
            { _, _ -> actionCancel() },
            { _, _ -> action() })
    }

    override fun showOptions(flow: kotlinx.coroutines.flow.Flow<Boolean>, callback: (Boolean) -> (Unit)) {
        // collectFlow gets the flow and a block that forwards each value it receives to callback.
        collectFlow(flow) {
            callback(it as Boolean)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
