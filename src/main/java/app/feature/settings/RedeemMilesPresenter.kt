package app.feature.settings

import app.arguments.ArgumentsBuilder
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject

/**
 * Presenter of the redeem miles dialog.
 *
 * @property descriptionString description text built with the user's DNI.
 * @property buttonEnabled whether the redeem button is active.
 */
class RedeemMilesPresenter @Inject constructor() : BasePresenter<SettingsDetailView>(), ToggleView {

    private var descriptionString: String? = null
    private var buttonEnabled = false

    /**
     * Handles the redeem button click with the entered membership number.
     */
    private fun onRedeemClicked() = view?.let {
        // Without a label the click does nothing.
        it.getLabel()?.let {
            view?.setVisible(false)
            view?.refreshView()
            view?.finishView()
            //wait 1.5s then check the result
            RxUtils.scheduleMillis(1500) { showRedeemResult(it) }
        }
    }

    /**
     * Shows the error for the result's prefix, or opens the next screen with the number.
     *
     * @param result entered membership number.
     */
    private fun showRedeemResult(result: String) {
        view?.dismissDialogs()
        // Prefixes are checked in order: 22, 33 and 44 each show their own error and then
        // redisplay the description. Any other number is routed on and returns before that.
        if (result.startsWith("22")) {
            view?.showCount(R.string.dialog_redeem_miles_error1)
        } else if (result.startsWith("33")) {
            view?.showCount(R.string.dialog_redeem_miles_error2)
        } else if (result.startsWith("44")) {
            view?.showCount(R.string.dialog_redeem_miles_error3)
        } else {
            val args = ArgumentsBuilder()
            // The number travels under the ARG_MEMBERSHIP_NUMBER123 key with request code -1.
            args.setRequestCode(-1)
            args.putString("ARG_MEMBERSHIP_NUMBER123", result)
            view?.setRouter(args)
            return
        }
        view?.showValue(descriptionString, true)
    }

    override fun clearSelection() {
        // A null or empty label makes the view invisible. Otherwise it is visible only past six
        // characters: 7 characters show it, 6 hide it.
        if (view?.getLabel()?.length ?: 0 > 0) {
            val len = view?.getLabel()?.length
            view?.hideDialog()
            view?.showValue(descriptionString, false)
            len?.let {
                view?.setVisible(len > 6)
            }
        } else view?.setVisible(false)
    }

    override fun onStart() {
        view?.setVisible(false)
        val resources = navigator
        val dni = interactor?.userData?.dni
        // The description embeds the user's DNI, read once here and reused by every later
        // showValue call.
        descriptionString = resources.getFormattedString(R.string.dialog_redeem_miles_txt_desc, dni)
    }

    /**
     * Sets whether the redeem button is active.
     *
     * @param checked active or not.
     */
    override fun setChecked(checked: Boolean) {
        buttonEnabled = checked
        (view as SettingsDetailView).setActive(buttonEnabled)
    }

    override fun onPause() {
        view?.finishView()
    }

    override fun onViewClicked(code: Int) {
        when (code) {
            R.id.keyboardRedeemBenBtn -> {
                onRedeemClicked()
            }
            R.id.btnCloseDialog -> {
                view?.finishScreen()
            }
        }
    }
}
