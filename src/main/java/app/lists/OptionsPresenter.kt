/*
 * Lists the cash-in options and, on a tap, sends the chosen option's analytic and opens its screen
 * with a default field state. The options model is built lazily from the presenter's navigator and
 * interactor, on first use in onStart.
 */
package app.lists

import subtitle.NavAnimations
import app.model.fieldstate.DefaultFieldState
import app.player.openScreen
import app.player.sendEvent
import mp.CashInOptions
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class OptionsPresenter @Inject constructor() : BasePresenter<ListSelectionView>() {
    private val optionsModel by lazy {
        CashInOptions(navigator, interactor)
    }

    override fun onStart() {
        view?.apply {
            showOptions(
                optionsModel.getOptions(), ::onOptionClick
            )
        }
    }

    private fun onOptionClick(index: Int) {
        optionsModel.getOption(index).run {
            sendEvent(analytic)
            openScreen(code, fieldState = DefaultFieldState(subtitle = NavAnimations()))
        }
    }
}
