/*
 * Lets the user pick one entry from a card list received as a navigation argument and returns its
 * index. Taps reported through onPositionChanged mark only that card enabled, recompute
 * selectedIndex and enable or disable the apply button; applying writes the index under
 * REDEMPTION_SELECTED and closes the screen.
 */
package app.redemption

import app.player.getPlayerItem
import app.ui.listener.PositionListener
import cards2.BaseCard
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

/**
 * Presenter for the redemption view handling the selection of a redemption.
 */
class RedemptionPresenter @Inject constructor()
    : BasePresenter<RedemptionView>(), PositionListener {

    private var items: ArrayList<BaseCard> = arrayListOf()
    /**
     * It stays -1 until a valid position is tapped, so applying before that stores -1.
     */
    private var selectedIndex = -1

    override fun onStart() {
        view?.run {
            getNavigationEvents()?.run {
                (getParcelableList("REDEMPTION_LIST") as ArrayList<BaseCard>?)?.let {
                    items = it
                    setRedemptionList(it, this@RedemptionPresenter)
                }
            }
        }
    }

    private fun updateSelection(cards: List<BaseCard>): Boolean {
        var hasSelection = false
        // Keeps the last enabled index; a position outside the list leaves no card enabled,
        // returns false and keeps the old index.
        cards.forEachIndexed { index, card ->
            if (card.enabled) {
                this.selectedIndex = index
                hasSelection = true
            }
        }
        return hasSelection
    }

    private fun confirmSelection(selection: Int) {
        getPlayerItem(-1)?.set("REDEMPTION_SELECTED", selection)
        view?.finishScreen()
    }

    override fun onPositionChanged(position: Int) {
        items.forEachIndexed { index, it ->
            it.enabled = index == position
        }
        view?.run {
            setApplyEnabled(updateSelection(items))
            notifyListChanged()
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btn_apply_redemption ->  {
                confirmSelection(selectedIndex)
            }
            R.id.iv_close -> {
                view?.finishScreen()
            }
        }
    }

}
