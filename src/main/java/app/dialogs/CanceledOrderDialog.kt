/*
 * Tells the user an order was canceled and offers to close or open its detail. Whether the order
 * had points is stored in the arguments by create, read in onCreate and used in onViewCreated to
 * pick the message text. Each button dismisses first and then calls the matching listener method.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.ui.binding.FullOrderCanceledDialogBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class CanceledOrderDialog : BaseDialogFragment() {
    interface Listener {
        fun onConfirm()
        fun onCancel()
    }

    private var listener: Listener? = null
    /**
     * False unless the arguments say otherwise; getBoolean also returns false when the key is
     * absent.
     */
    private var hasPoints: Boolean = false
    lateinit var binding: FullOrderCanceledDialogBinding

    companion object Factory {
        fun create(hasPoints: Boolean): CanceledOrderDialog {
            return CanceledOrderDialog().apply {
                // The key must match the one read in onCreate.
                arguments = bundleOf("HAS_PTS__TAG" to hasPoints)
            }
        }
    }

    /**
     * The close button maps to onCancel; the listener is still called after dismiss() is
     * requested.
     */
    private fun onCancelClick(view: View) {
        this.dismiss()
        this.listener?.onCancel()
    }

    /**
     * The open-detail button maps to onConfirm, reported after dismiss() is requested.
     */
    private fun onConfirmClick(view: View) {
        this.dismiss()
        this.listener?.onConfirm()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.arguments?.let {
            this.hasPoints = it.getBoolean("HAS_PTS__TAG")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Points selects the wpts variant of the canceled-order string; otherwise the plain
        // variant is shown.
        this.binding.message.text = getString(
            if (hasPoints) R.string.txt_full_canceled_order_wpts
            else R.string.txt_full_canceled_order
        )

        this.binding.closeButton.setOnClickListener {
            this.onCancelClick(it)
        }

        this.binding.openDetailButton.setOnClickListener {
            this.onConfirmClick(it)
        }

    }

    override fun getThemeResId() = R.style.Theme_Dialog

    override fun createBinding(): ViewBinding {
        this.binding = FullOrderCanceledDialogBinding.inflate(layoutInflater)
        return this.binding
    }
}
