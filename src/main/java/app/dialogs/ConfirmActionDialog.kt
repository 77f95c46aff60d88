/*
 * Presents a SimulationExceptionWrapper as a blocking dialog whose single button runs the
 * wrapper's action. The title, message and button label all come from the wrapper given at
 * construction.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.checkout.data.SimulationExceptionWrapper
import app.ui.binding.SimulationErrorDialogBinding
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class ConfirmActionDialog(private val sew: SimulationExceptionWrapper) : BaseDialogFragment() {
    private lateinit var binding: SimulationErrorDialogBinding

    private fun onConfirmClick(view: View) {
        // A null action is skipped; the dialog is closed either way.
        sew.action?.let { it() }
        this.dialog?.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Made non-cancelable on start, so back presses and outside taps do not close it and the
        // action button is the way out.
        this.dialog?.setCancelable(false)
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        this.binding.tvTitle.text = sew.title
        this.binding.tvMessage.text = sew.message
        this.binding.btnAction.text = sew.actionName

        this.binding.btnAction.setOnClickListener {
            this.onConfirmClick(it)
        }
    }

    override fun createBinding(): ViewBinding {
        this.binding = SimulationErrorDialogBinding.inflate(layoutInflater)
        return this.binding
    }
}
