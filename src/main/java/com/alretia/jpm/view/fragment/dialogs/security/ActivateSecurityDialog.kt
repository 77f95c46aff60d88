package com.alretia.jpm.view.fragment.dialogs.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import app.navigation.CatalogNavigator
import app.navigation.NavigationHandler
import app.security2.SecurityDialogWrapper
import app.ui.binding.SecurityActivationDialogBinding
import app.util.view.setGoneIf

/**
 * Dialog that asks the user to activate a security option.
 *
 * Behaviour:
 *  • If [config.onCancelListener] is provided, call it on close; otherwise just track the event.
 *  • If [config.onActionListener]   is provided, call it on action; otherwise just track the event.
 */
class ActivateSecurityDialog : DialogFragment() {

    /**
     * Built on first use, because findNavController and requireActivity both need the fragment
     * attached. The same navigator is reused for later events.
     */
    private val viewModelLazy: CatalogNavigator by lazy {
        val navController = NavHostFragment.findNavController(this)
        NavigationHandler(navController, requireActivity())
    }

    // ---------------------------------------------------------------------
    // State
    // ---------------------------------------------------------------------
    private lateinit var binding: SecurityActivationDialogBinding
    /**
     * A plain field, so it survives recreation only if it is also passed under "CONFIG_ARG" in the
     * arguments.
     */
    private var config: SecurityDialogWrapper? = null

    // ---------------------------------------------------------------------
    // Public API
    // ---------------------------------------------------------------------
    /** Sets the config shown by the dialog. */
    fun setConfig(securityActivationDialog: SecurityDialogWrapper) {
        this.config = securityActivationDialog
    }

    // ---------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SecurityActivationDialogBinding.inflate(layoutInflater)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then. The dialog spans the full
        // width and its height follows the content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        super.onViewCreated(view, savedInstanceState)

        // A config passed in the arguments replaces the current one.
        arguments?.let { args ->
            args.getParcelable<SecurityDialogWrapper>("CONFIG_ARG")?.let { config = it }
        }
        // With no config the views keep their layout defaults and no click listeners are set.
        val current = config ?: return

        with(binding) {
            title.text = current.title
            message.text = current.message
            actionButton.text = current.buttonText

            // The close button is hidden when showClose is false.
            closeButton.setGoneIf(!current.showClose)

            // User closes the dialog.
            closeButton.setOnClickListener {
                this@ActivateSecurityDialog.onCancelClick(current, it)
            }

            // User proceeds with activation.
            actionButton.setOnClickListener {
                this@ActivateSecurityDialog.onActionClick(current, it)
            }
        }
    }

    // ---------------------------------------------------------------------
    // Click handlers
    // ---------------------------------------------------------------------
    /** Fired when user taps the close button. */
    private fun onCancelClick(config: SecurityDialogWrapper, view: View) {
        // The dialog is dismissed before the listener runs, so a listener that opens another
        // screen starts from a closed dialog.
        dismiss()
        // Falls back to trackEvent only when onCancelListener is null.
        config.onCancelListener?.invoke() ?: trackEvent("CANCEL_TAP")
    }

    /** Fired when user taps the primary action button. */
    private fun onActionClick(config: SecurityDialogWrapper, view: View) {
        dismiss()
        // Falls back to trackEvent only when onActionListener is null.
        config.onActionListener?.invoke() ?: trackEvent("ACTION_TAP")
    }

    // ---------------------------------------------------------------------
    // Utilities
    // ---------------------------------------------------------------------
    /** Marks the given event as true in the back stack entry's state. */
    private fun trackEvent(eventName: String) {
        // Nothing is recorded if the entry is null.
        getViewModel().getBackStackEntry(-1)?.savedStateWrapper?.set(eventName, true)
    }

    private fun getViewModel(): CatalogNavigator = viewModelLazy

    // ---------------------------------------------------------------------
    // Companion – factory
    // ---------------------------------------------------------------------
    companion object {
        /** Creates a new instance with the given config. */
        fun newInstance(dialogWrapper: SecurityDialogWrapper) =
            ActivateSecurityDialog().apply { setConfig(dialogWrapper) }
    }
}
