/*
 * Lets the user pick a gender from radio buttons and stores the choice through
 * FlowManager.setPaymentMethod. On start it hands onGenderChecked to the view as the selection
 * callback and shows a toast with the user's first name. Each known selection enables the view and
 * uses the active text colour; any other id disables it. The close button tracks an event, then
 * steps back in the flow or closes the screen.
 */
package gender.validation

import app.player.close
import app.player.getFormattedString
import app.player.openScreen
import app.player.trackEvent
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject
import wallet.FlowManager
import wallet.Gender

class GenderValidationPresenter @Inject constructor(private val flowManager: FlowManager) : BasePresenter<DialogView>() {

    private fun updateGenderSelection(enable: Boolean) {
        view?.apply {
            setEnabled(enable)
            // For example, enable=true gives R.color.turker_text and enable=false gives
            // R.color.gray_middle_payments.
            showMessageResource(if (enable) R.color.turker_text else R.color.gray_middle_payments)
        }
    }

    private fun selectGender(gender: Gender) {
        flowManager.setPaymentMethod(gender)
        updateGenderSelection(true)
    }

    fun onGenderChecked(checkedId: Int) {

        when (checkedId) {
            R.id.rbF -> selectGender(Gender.F)
            R.id.rbM -> selectGender(Gender.M)
            R.id.rbX -> selectGender(Gender.X)
            else -> updateGenderSelection(false)
        }

    }

    override fun onStart() {
        view?.apply {
            // The method reference makes every later radio change run through onGenderChecked.
            showLoadingDialog(::onGenderChecked)
            val fName: String? = interactor.userData?.firstName
            // No toast is shown when the user data or the first name is null.
            fName?.let {
                showToast(getFormattedString(R.string.dec_gender_validation_title, it))
            }
        }

    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btnTakePicture -> {
                openScreen(R.id.action_decGenderValidation_to_decTakePhoto)
            }

            R.id.ibClose -> {
                // The event is tracked before either exit path runs.
                trackEvent("pantalla_vista", mapOf("screenName" to "dinero_cuenta_exit"))

                if (flowManager.canGoBack())
                    flowManager.goBack()
                else
                    close()
            }
        }
    }
}
