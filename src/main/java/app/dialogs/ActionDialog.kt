/*
 * Shows a modal with two choices and reports the tapped one to a Listener before closing itself.
 * createBinding stores the inflated binding in _binding, onViewCreated wires both clicks and
 * starts the entry animation, and onDestroyView clears the binding again. setListener must be
 * called on the shown instance before a tap, or the choice reaches no one.
 */
package app.dialogs

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.ui.binding.BusyTurnErrorDialogBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class ActionDialog : BaseDialogFragment() {

    override fun getThemeResId(): Int = R.style.Theme_Dialog_Transparents_no_animation
    override fun createBinding(): ViewBinding = BusyTurnErrorDialogBinding
        .inflate(layoutInflater)
        .also { _binding = it }

    private var listener: Listener? = null
    private var _binding: BusyTurnErrorDialogBinding? = null
    /**
     * Throws if read before createBinding or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            txtCancelBooking.apply {
                paintFlags = Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    listener?.onPrimaryAction()
                    dismiss()
                }
            }
            modalView.apply {
                visibility = View.VISIBLE
                // Both calls configure the same view animator, so the modal grows to full size on
                // each axis over 1000 ms.
                animate().scaleX(1F).duration = 1000
                animate().scaleY(1F).duration = 1000
            }
            btnReschedule.setOnClickListener {
                listener?.onSecondaryAction()
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(): ActionDialog {
            return ActionDialog()
        }
    }

    interface Listener {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }
}
