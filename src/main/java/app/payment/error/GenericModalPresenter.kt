/*
 * Shows a modal whose icon, texts, button label, colours and dismiss flags all come from a
 * serialized config in the navigation arguments. The bottom button then acts according to that
 * config. A purchase-error preference is set true in onStart and cleared in onHostDestroyed, so it
 * stays raised while the host lives. onResume and clicks read the lateinit config, so they rely on
 * onStart having found navigation arguments first.
 */
package app.payment.error

import app.player.sendEvent
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import app.common.enums.PaymentModal as GenericModalConfig
import app.common.enums.ViewExitAction
import javax.inject.Inject

class GenericModalPresenter @Inject constructor() : BasePresenter<SettingsView>() {
    private lateinit var genericModalConfig: GenericModalConfig

    override fun onStart() {
        getInteractor().putBooleanPref("ON_PURCHASE_ERROR", true)

        val d1 = view as SettingsView
        d1.getNavigationEvents()?.apply {
            genericModalConfig = getSerializable("ARG_MODAL_ERROR_CONFIG") as GenericModalConfig
            // Each config field is handed unchanged to one view setter: the icon goes to
            // showSection, the title to showEmail and the message to showName.
            d1.showSection(genericModalConfig.iconRes)
            d1.showEmail(genericModalConfig.title)
            d1.showName(genericModalConfig.message)
            d1.setTheme(genericModalConfig.buttonLabelRes)
            d1.setNotifications(genericModalConfig.isDismissible)
            d1.setBiometric(genericModalConfig.isCancellable)
            d1.setStep(genericModalConfig.tintColor)
            d1.setLanguage(genericModalConfig.textColor)
            // Secondary analytics, when present, are sent once per onStart, while the primary ones
            // are sent only on a bottom-button click.
            genericModalConfig.secondaryAnalytics?.let {
                sendEvent(it.strEvent, it.ypfBundle)
            }
        }
    }

    override fun onHostDestroyed() {
        getInteractor().putBooleanPref("ON_PURCHASE_ERROR", false)
    }

    override fun onResume() {
        // Tracks the screen on every resume, not only the first, under the config's screen name.
        getOfferBanner()?.trackScreen(view, genericModalConfig.screenName)
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.btnBottom -> {
                // Actions other than CLOSE_VIEW and BACK_PRESS change nothing on screen, but the
                // primary analytics below are still sent.
                when (genericModalConfig.action) {
                    ViewExitAction.CLOSE_VIEW -> (view as SettingsView).finishScreen()
                    ViewExitAction.BACK_PRESS -> (view as SettingsView).pressBack()
                    else -> {}
                }
                genericModalConfig.primaryAnalytics?.let {
                    sendEvent(it.strEvent, it.ypfBundle)
                }
            }

            // The close icon finishes the screen whatever the configured action is, and it sends
            // no analytics.
            R.id.imgClose -> {
                view?.finishScreen()
            }
        }
    }
}
