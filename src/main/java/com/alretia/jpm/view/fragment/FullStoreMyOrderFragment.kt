/*
 * Shows the user's current order as a swipeable list, along with dialogs for a wallet error,
 * deleting all items and choosing a benefit. setList must be called first. It creates the swipe
 * callback and the adapter that removeItem, showPosition, setExpanded, addItems and
 * notifyItemChanged all depend on. The presenter drives every change, and it is also passed to the
 * adapter as a WidgetListener.
 */
package com.alretia.jpm.view.fragment

import android.content.DialogInterface
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.SwipeActionCallback
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.dialogs.BenefitsDialog
import app.full.viewmodel.FullStoreBenefitVM
import app.full.viewmodel.FullStoreItemVM
import app.feature.items.ItemsView
import app.ui.binding.FragmentStoreMyOrderBinding
import app.ui.orders.OrderAdapter
import app.ui.orders.WidgetListener
import app.util.view.addFragmentClickListeners
import app.util.view.removeInsetListener

class FullStoreMyOrderFragment : BaseMvpFragment<Any>(), ItemsView {
    private var binding: FragmentStoreMyOrderBinding? = null
    private val getBinding get() = binding!!
    private var adapter: OrderAdapter? = null
    private val getAdapter get() = adapter!!
    /**
     * Using this before the first setList throws UninitializedPropertyAccessException.
     */
    private lateinit var swipeHelperCallback: SwipeActionCallback
    private var itemTouchHelper: ItemTouchHelper? = null
    override fun createBinding() = FragmentStoreMyOrderBinding.inflate(layoutInflater).also {
        binding = it
    }

    override fun setupViews() {
        getBinding.header.container.removeInsetListener()
        getBinding.header.title.setText(R.string.my_order_title)
        addFragmentClickListeners(getBinding.header.buttonBack, getBinding.btnDoPayment, getBinding.changeButton)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    override fun showTitle(strAddress: String) {
        getBinding.txtAddress.text = strAddress
    }

    override fun onEmpty() {
        // Rebinds every row, since an emptied list has no single position to notify.
        getAdapter.notifyDataSetChanged()

    }

    override fun removeItem(value: Int) {
        swipeHelperCallback.resetPreviousView(getBinding.recycler)
        getAdapter.notifyItemRemoved(value)
    }

    override fun setExpanded(expand: Boolean) {
        getAdapter.apply {
            setExpanded(expand)
            notifyDataSetChanged()
        }
    }

    override fun setList(orderList: List<*>) {
        // Each call builds a new callback with a swipe threshold of 250f, which later calls to
        // removeItem and showPosition use.
        swipeHelperCallback = SwipeActionCallback()
            .withSwipeThreshold(250f)
        // Detaching the previous helper first keeps exactly one ItemTouchHelper attached to the
        // recycler across repeated setList calls.
        itemTouchHelper?.attachToRecyclerView(null)
        val s = ItemTouchHelper(swipeHelperCallback)
        s.attachToRecyclerView(getBinding.recycler)
        itemTouchHelper = s
        // The presenter must implement WidgetListener or this cast throws ClassCastException. The
        // list cast is unchecked.
        adapter = OrderAdapter(context, presenter as WidgetListener, orderList as List<FullStoreItemVM>)
        // Without a context the adapter is still built but never attached to the recycler.
        context?.let {
            getBinding.recycler.apply {
                layoutManager = LinearLayoutManager(it)
                adapter = getAdapter
                // Any touch resets the currently swiped row. Returning false lets the RecyclerView
                // and ItemTouchHelper still receive the touch, and performClick keeps click
                // handling consistent for a custom touch listener.
                setOnTouchListener { _, _ ->
                    swipeHelperCallback.resetCurrentView(this)
                    performClick()
                    false
                }
            }
        }
    }

    override fun onRefresh() {
        DialogUtils.showCustomButtonListenerDialog(
            requireActivity(),
            getString(R.string.txt_fullstore_wallet_error),
            getString(R.string.txt_fullstore_wallet_error_msg),
            getString(R.string.label_understood_mayusc),
            DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            }
        )
    }

    override fun showPosition(position: Int) {
        // Plays a right swipe on the row programmatically, but only if its view holder is
        // currently laid out; otherwise nothing happens.
        getBinding.recycler.findViewHolderForAdapterPosition(position)?.let {
            swipeHelperCallback.onSwiped(it, ItemTouchHelper.RIGHT)
        }
    }

    override fun showDialog(function: () -> Unit) {
        DialogUtils.showDeleteAllItemsDialog(activity) { _: DialogInterface?, _: Int ->
            function()
        }
    }

    override fun showSorted(benefit: List<*>, listener: BenefitsDialog.Listener) {
        // With no fragment manager, as when detached, no dialog is shown. The benefit list cast is
        // unchecked.
        fragmentManager?.let {
            BenefitsDialog.create(benefit as List<FullStoreBenefitVM>).apply {
                setListener(listener)
            }.show(it, "FullSelectBenefitDialog")
        }
    }

    override fun addItems(benefits: List<*>) {
        getAdapter.apply {
            setItems(benefits as List<FullStoreBenefitVM>)
            notifyDataSetChanged()
        }
    }

    override fun notifyItemChanged(position: Int) {
        getAdapter.notifyItemChanged(position)
    }
}
