/*
 * Turns taps on a screen into calls on a BiometricSecurityWrapper taken from the view's navigation
 * bundle in onStart. The action button goes to its action listener and the close icon goes to its
 * cancel listener. Each tap then finishes the screen.
 */
package app.action2

import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject
import app.player.getPlayerItem
import app.security2.BiometricSecurityWrapper

class WrapperActionPresenter @Inject constructor() : BasePresenter<BaseView>() {
    private lateinit var wrapper: BiometricSecurityWrapper

    override fun onStart() {
        val bundle = view?.navigationEvents
        bundle?.getParcelable<BiometricSecurityWrapper>("CONFIG_ARG")?.let {
            this.wrapper = it
        }
    }

    override fun onViewClicked(id: Int) {
        // Requires onStart to have found a wrapper under "CONFIG_ARG"; otherwise reading the
        // lateinit field throws.
        val wrapper = this.wrapper
        when (id) {
            R.id.btnAction -> {
                wrapper.onActionListener.handleAction("ACTION_TAP")
            }

            R.id.iv_close -> {
                wrapper.onCancelListener.handleAction("CANCEL_TAP")
            }
        }
    }

    // Runs the listener if one is set, otherwise stores the key with a true value
    private fun (() -> Unit)?.handleAction(key: String) {
        this?.invoke()
            ?: getPlayerItem(-1)?.set(key, true)
        view?.finishScreen()
    }
}
