/*
 * Shows a dialog with a call button and a cancel button, forwarding a call tap to a listener.
 * Store mode is fixed at construction, while the phone number is set through setPhoneNumber, which
 * must happen before the view is created for the number to appear. Both buttons dismiss the
 * dialog.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.DialogCallHelpBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class CallStoreDialog(private val isStore: Boolean = false) : BaseDialogFragment() {
    interface Listener {
        fun onCall()
    }

    private var listener: Listener? = null
    private lateinit var binding: DialogCallHelpBinding
    /**
     * Empty by default, which leaves the store label without a number.
     */
    private var phoneNumber: String = ""

    companion object Factory {
        fun create(storeMode: Boolean = false): CallStoreDialog {
            return CallStoreDialog(storeMode)
        }
    }

    /**
     * The listener is notified before dismissing; without one the click only dismisses.
     */
    private fun onCallClick(view: View) {
        this.listener?.onCall()
        this.dismiss()
    }

    private fun onCloseClick(view: View) {
        this.dismiss()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber = phoneNumber
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A non-blank number gets a leading line break, so "555" yields "Llamar a Tienda
        // Full\n555", while a blank number adds nothing to the label.
        val number = if (this.phoneNumber.isNotBlank()) "\n$phoneNumber" else phoneNumber

        // Outside store mode btnCall keeps its layout text and the number is not shown.
        if (isStore) {
            this.binding.btnCall.text = "Llamar a Tienda Full${number}"
        }

        this.binding.btnCall.setOnClickListener {
            this.onCallClick(it)
        }

        this.binding.btnCancel.setOnClickListener {
            this.onCloseClick(it)
        }
    }

    override fun getThemeResId() = R.style.Theme_Dialog_Transparents_no_animation

    override fun createBinding(): ViewBinding {
        this.binding = DialogCallHelpBinding.inflate(layoutInflater)
        return this.binding
    }

}
