/*
 * Prompts the user with one action button and a close button, and reports how it ended through two
 * optional callbacks. attachFragment shows it under the tag ADD_FIRST_CARD, and setCallbacks
 * returns the dialog so it can be chained before showing. The actionTaken flag links the click
 * handler to onDestroyView, so the dismiss callback is skipped once the action was chosen.
 */
package app.dialogs

import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.fragment.FragmentListener
import app.ui.binding.AddFirstCardDialogBinding
import android.os.Bundle
import android.view.View
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class CardPromptDialog : BaseDialogFragment(), FragmentListener {

    override fun getThemeResId(): Int = R.style.Theme_Dialog_Transparents2
    override fun createBinding(): ViewBinding = AddFirstCardDialogBinding
        .inflate(layoutInflater)
        .also { _binding = it }

    private var _binding: AddFirstCardDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Only the action button sets this. A close tap or any other dismissal leaves it false, which
     * onDestroyView treats as a plain dismiss.
     */
    private var actionTaken = false

    private var onActionCallback: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    override fun attachFragment(fragmentManager: FragmentManager) {
        showDialog(fragmentManager)
    }

    private fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, "ADD_FIRST_CARD")
    }

    fun setCallbacks(action: (() -> Unit)?, onDismiss: (() -> Unit)?): CardPromptDialog {
        onActionCallback = action
        onDismissCallback = onDismiss
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!actionTaken) {
            onDismissCallback?.invoke()
        }
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)
            actionButton.setOnClickListener {
                // Set before dismiss() so that onDestroyView, reached when the dialog is torn
                // down, sees the flag and skips the dismiss callback.
                actionTaken = true
                dismiss()
                onActionCallback?.invoke()
            }
            closeButton.setOnClickListener { dismiss() }
        }
    }
}
