/*
 * Lets the user pick a day and then a time slot. Days scroll in a horizontal list and slots sit in
 * a three-column grid, and taps in each adapter go straight to presenter method references:
 * selectTimeAt for slots, showNoticeAt and selectBox for days. The presenter fills the lists
 * through showBoxes and showPending, redraws single rows by position through showProgress and
 * showCode, and scrolls the days through showCount. Adapters and the day layout manager are
 * created in setupViews and released in onDestroyView before the binding.
 */
package com.alretia.jpm.view.fragment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter2.ItemListAdapter
import app.adapter2.StatusListAdapter
import app.boxes.view.BoxesView as ChooseTurnPresenter
import app.boxes.view.PendingTurnView
import app.ui.binding.BoxesChooseTurnBinding
import app.util.view.addFragmentClickListeners
import app.util.view.removeInsetListener
import app.util.view.setTextValue
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class BoxesChooseTurnFragment : BaseMvpFragment<ChooseTurnPresenter>(), PendingTurnView {

    private var binding: BoxesChooseTurnBinding? = null

    /** Adapter para lista de días */
    private var dayAdapter: ItemListAdapter? = null

    /** Adapter para lista de horas */
    private var turnAdapter: StatusListAdapter? = null

    /** LayoutManager horizontal para días */
    private var layoutManager: LinearLayoutManager? = null

    private fun requireBinding(): BoxesChooseTurnBinding =
        binding!!

    // ---------------------------
    // MvpFragment overrides
    // ---------------------------
    override fun createBinding(): ViewBinding {
        binding = BoxesChooseTurnBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun setupViews() {
        requireBinding().apply {
            removeInsetListener(clToolbar)
            setupRecyclerViews()
            addFragmentClickListeners(
                this@BoxesChooseTurnFragment,
                icBackArrow,
                btnContinue,
                ivLeftArrow,
                ivRightArrow
            )
        }
    }

    override fun showContent() {
        DialogUtils.showNetworkErrorDialog(parentFragmentManager)
    }

    override fun showProgress(position: Int) {
        // Redraws only the day at position; does nothing before setupViews has created the
        // adapter.
        dayAdapter?.notifyItemChanged(position)
    }

    override fun showCount(index: Int) {
        // Places the day at index 20 pixels from the list's start edge instead of merely scrolling
        // it into view.
        layoutManager?.scrollToPositionWithOffset(index, 20)
    }

    override fun showCode(position: Int) {
        turnAdapter?.notifyItemChanged(position)
    }

    // ---------------------------
    // Init
    // ---------------------------
    private fun BoxesChooseTurnBinding.setupRecyclerViews() {
        // Kept in a field so showCount can scroll the day list later.
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        turnAdapter = StatusListAdapter(requireContext(), presenter::selectTimeAt)
        rvHours.adapter = turnAdapter
        // Three slots per row, so seven slots, for example, take three rows.
        rvHours.layoutManager = GridLayoutManager(rvHours.context, 3)

        dayAdapter = ItemListAdapter(requireContext(), presenter::showNoticeAt, presenter::selectBox)
        rvDates.layoutManager = layoutManager
        rvDates.adapter = dayAdapter
    }

    // ---------------------------
    // Data binding
    // ---------------------------
    override fun showTitle(text: String) {
        requireBinding().tvMonthSelected.setTextValue(text)
    }

    override fun showSubtitle(text: String) {
        requireBinding().tvTimeFrame.setTextValue(text)
    }

    override fun showMessage(text: String) {
        requireBinding().tvStationAddress.setTextValue(text)
    }

    override fun showEmpty() {
        // The listener ignores both arguments the dialog passes; any call just asks the presenter
        // to go back.
        DialogUtils.showBoxesTurnErrorDialog(activity) { _, _ ->
            presenter?.pressBack()
        }
    }

    /**
     * The cast is unchecked, so every element must already be a BookingTimeVM or the adapter fails
     * later when it reads one; with no adapter the call returns Unit.
     */
    override fun showPending(mutableTurnList: List<*>) = turnAdapter?.setItems(mutableTurnList as List<app.booking.model.BookingTimeVM>) ?: Unit

    override fun setEnabled(enabled: Boolean) {
        requireBinding().btnContinue.isEnabled = enabled
    }

    /**
     * Same contract as showPending, with BookingDateVM elements for the day list.
     */
    override fun showBoxes(mutableDayList: List<*>) = dayAdapter?.setItems(mutableDayList as List<app.booking.model.BookingDateVM>) ?: Unit

    // ---------------------------
    // Cleanup
    // ---------------------------
    override fun onDestroyView() {
        super.onDestroyView()

        layoutManager = null
        dayAdapter = null
        turnAdapter = null

        // The recycler views are detached while the binding still exists; the binding is cleared
        // last because requireBinding needs it here.
        requireBinding().apply {
            rvHours.layoutManager = null
            rvHours.adapter = null
            rvDates.layoutManager = null
            rvDates.adapter = null
        }

        binding = null
    }
}
