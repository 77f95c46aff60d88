/*
 * Asks the user to verify, offering a confirm option and a remind-later option. create sets title,
 * subtitle and listener directly on the new instance. Two flags record how the dialog ended, and
 * onDestroyView uses them so the listener hears either onConfirm or onDismiss, never both.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogOptionalVerificationBinding
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class OptionalValidationDialog : BaseDialogFragment() {

    private lateinit var binding: DialogOptionalVerificationBinding
    private var listener: Listener? = null

    private var title: String = ""
    private var subtitle: String = ""
    /**
     * Set by a confirm tap; suppresses the onDismiss report.
     */
    private var confirmed: Boolean = false
    /**
     * Set by the remind-later tap and passed to onDismiss.
     */
    private var declined: Boolean = false

    companion object Factory {
        fun create(title: String, subtitle: String, listener: Listener): OptionalValidationDialog =
            OptionalValidationDialog().apply {
                this.title = title
                this.subtitle = subtitle
                this.listener = listener
            }
    }

    /**
     * The listener is called before the flag is set and the dialog dismissed.
     */
    private fun onConfirmClick(view: View) {
        this.listener?.onConfirm()
        this.confirmed = true
        this.dismiss()
    }

    private fun onDeclineClick(view: View) {
        this.declined = true
        this.dismiss()
    }

    /**
     * Shows with the fixed tag "OptionalValidationDialog".
     */
    fun show(manager: FragmentManager) {
        super.show(manager, "OptionalValidationDialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports every ending except confirmation: remind-later gives onDismiss(true), while any
        // other dismissal, such as back, gives onDismiss(false).
        if (!this.confirmed) this.listener?.onDismiss(this.declined)
    }

    override fun onStart() {
        super.onStart()
        // Fills the whole window in both directions.
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.binding.titleText.text = this.title
        this.binding.subtitleText.text = subtitle

        this.binding.scanText.setOnClickListener {
            this.onConfirmClick(it)
        }

        this.binding.remindLaterText.setOnClickListener {
            this.onDeclineClick(it)
        }
    }

    override fun createBinding(): ViewBinding {
        this.binding = DialogOptionalVerificationBinding.inflate(layoutInflater)
        return this.binding
    }

    interface Listener {
        fun onConfirm()
        fun onDismiss(declined: Boolean)
    }

}
