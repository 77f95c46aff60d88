/*
 * Tells the user that an order was canceled, with a message that depends on the order's wPts flag,
 * and offers to open the order or close. The order data and the optional action are held only in
 * fields set by newInstance. Accept passes the order's FullOrderDM to the action only when both
 * are present, and both buttons dismiss.
 */
package app.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import app.ui.binding.DialogFullstoreCanceledOrderBinding
import app.checkout.data.OrderCanceledData
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialogFragment

class OrderCanceledDialog: BaseDialogFragment() {
    private var onOrderSelected: ((FullOrderDM) -> Unit)? = null
    private var order: OrderCanceledData? = null

    // Binding.
    private lateinit var binding: DialogFullstoreCanceledOrderBinding

    private fun onAcceptClick(view: View) {
        // Nothing is called when order, its fullOrderDM or the action is null, but the dialog
        // still closes.
        order?.fullOrderDM?.let {
            onOrderSelected?.let { action -> action(it) }
        }
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun show(transaction: FragmentTransaction) {
        // Shows under a fixed tag, so every instance uses the same tag, and the back stack id that
        // super returns is discarded.
        super.show(transaction, "FullStoreCanceledOrderDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.canceledTitle.text = getString(com.alretia.jpm.R.string.txt_full_canceled_title)
        // A null order or a wPts that is not true falls back to the plain canceled message.
        binding.canceledMessage.text = getString(
            if (order?.wPts == true) com.alretia.jpm.R.string.txt_full_canceled_msg_w_pts
            else com.alretia.jpm.R.string.txt_full_canceled_msg
        )

        with(binding) {
            openDetailButton.setOnClickListener {
                onAcceptClick(it)
            }
            closeButton.setOnClickListener {
                onCloseClick(it)
            }
        }
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        binding = DialogFullstoreCanceledOrderBinding.inflate(layoutInflater)
        return binding
    }

    companion object {
        fun newInstance(order: OrderCanceledData, action: ((FullOrderDM) -> Unit)?): OrderCanceledDialog {
            return OrderCanceledDialog().apply {
                this.order = order
                onOrderSelected = action
            }
        }
    }
}
