/*
 * Loads the user's boxes turns and shows them as one list split by status, or else an empty or
 * network-error state. onStart checks connectivity, then loadBoxes hands turns or an error to
 * onTurnsLoaded. showTurns inserts section headers into a copy of the list, syncs TurnCache
 * through markPendingTurns and passes the list and the tap handler to the view. Status 302 marks a
 * pending turn, both for the headers and for taps: a pending turn opens the detail screen and any
 * other opens the turn fragment.
 */
package app.boxes

import app.barcode.source.CacheEvent
import app.boxes.pending.TurnCache
import app.boxes.turn.BoxesTurnVM
import com.alretia.data.model.boxes.BoxesPendingTurn
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.presentation.mapper.BoxesTurnMapper
import com.alretia.jpm.R
import com.alretia.jpm.domain.boxes.GetBoxesUseCase
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject

class BoxesTurnListPresenter @Inject
constructor(private val networkUtils: ConnectivityChecker,
            private val boxesListUseCase: GetBoxesUseCase,
            private val boxesTurnsManager: TurnCache) : BasePresenter<PaymentListView>() {

    // The use case is registered as domain base once, when the presenter is built.
    init {
        setDomainBase(boxesListUseCase)
    }

    private fun addSectionHeader(turns: MutableList<BoxesTurnVM>, position: Int, resId: Int) {
        turns.add(position, BoxesTurnVM(true, getStringResource(resId)))
    }

    private fun onTurnDetailPressed(turnVM: BoxesTurnVM) {
        LogUtils2.logWarning(turnVM.date)
        helper?.let { presenter ->
            if (turnVM.status == 302) {
                presenter.showTurnDetailScreen(turnVM, true, true)
            } else {
                presenter.openTurnFragment(turnVM)
            }
        }
    }

    private fun showError(error: Throwable) {
        view?.dismissDialogs()
        LogUtils2.logException(error)
        showEmptyState()
    }

    // Turns and error are handled independently, so both can reach the view in one callback.
    private fun onTurnsLoaded(turns: List<BoxesTurnVM>?, error: Throwable?) {
        turns?.let { showTurns(it) }
        error?.let { showError(it) }
    }

    private fun showTurns(turns: List<BoxesTurnVM>) {
        try {
            view?.dismissDialogs()
            val emptyState = turns.isEmpty()
            if (!emptyState) {
                var resultList: MutableList<BoxesTurnVM> = turns.toMutableList()
                // Example: statuses [302, 302, 300] give forthcoming index 0 and past index 2. The
                // past header goes in at 2 first, then the pending header at 0, giving [pending
                // header, 302, 302, past header, 300]. Inserting at 0 first would shift the past
                // index by one.
                val firstForthcomingIdx = resultList.indexOfFirst { it.status == 302 }
                val firstPastIdx = resultList.indexOfFirst { it.status != 302 }
                if (firstPastIdx > -1) {
                    addSectionHeader(resultList, firstPastIdx, R.string.lbl_passed_turns)
                }
                if (firstForthcomingIdx > -1) {
                    addSectionHeader(resultList, firstForthcomingIdx, R.string.lbl_pending_turns)
                }
                // Runs on the list that already holds the inserted headers.
                markPendingTurns(resultList)
                view?.showItems(resultList, ::onTurnDetailPressed)
            } else {
                showEmptyState()
            }
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }

    private fun showEmptyState() {
        view?.run {
            refresh()
            selectItem(R.drawable.ic_boxes_turns_empty_state)
            showTitle(getStringResource(R.string.lbl_boxes_emptystate_1))
            showMessage(getStringResource(R.string.lbl_boxes_emptystate_2))
        }
    }

    private fun showNetworkErrorState() {
        view?.run {
            showEmpty()
            selectItem(R.drawable.ic_network_error)
            showTitle(getStringResource(R.string.boxes_turn_list_network_error_title))
            showMessage(getStringResource(R.string.boxes_turn_list_network_error_subtitle))
        }
    }

    /**
     * Syncs the stored pending turns with the loaded ones: a stored turn whose status is no longer
     * pending (302) is removed, and a pending turn that is not stored yet is added.
     */
    private fun markPendingTurns(turns: List<BoxesTurnVM>) {
        // Loaded once before the loop, so turns added during the loop are not in this snapshot.
        val pendingTurns = boxesTurnsManager.loadAll()
        turns.forEach { turn ->
            val stored = pendingTurns.firstOrNull { (it as BoxesPendingTurn).turnId == turn.turnId }
            stored?.let {
                if (turn.status != 302) {
                    boxesTurnsManager.remove(turn.turnId.orEmpty())
                    // Only removals signal BoxesChanged. Storing a new pending turn does not.
                    interactor.storage.setReader(CacheEvent.BoxesChanged)
                }
            }
            if (stored == null && turn.status == 302) {
                boxesTurnsManager.add(BoxesTurnMapper().map2(turn))
            }
        }
    }

    override fun onStart() {
        // Without a connection no load starts.
        if (!networkUtils.isConnected) {
            showNetworkErrorState()
        } else {
            view?.refreshView()
            boxesListUseCase.loadBoxes { result, error -> onTurnsLoaded(result as List<BoxesTurnVM>?, error) }
        }
    }

    override fun onViewClicked(viewId: Int) {
        if (viewId == R.id.btn_start_boxes_booking) {
            // Opens the boxes manager with R.id.boxesStartBooking and no extra argument.
            helper?.openBoxesManager(R.id.boxesStartBooking, null)
        } else if (viewId == R.id.ivBack) {
            view?.finishView()
        }
    }

}
