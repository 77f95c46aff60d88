/*
 * Handles a phone contact step of a boxes booking. onStart prefills the area code and number after
 * a 100 ms delay, preferring values already in the BoxesAppointmentForm over the profile address.
 * Continue validates them, writes them into the form's expiryMonth and expiryYear and moves on to
 * booking detail. showErrorWithCode toggles the view's enable flags per edited field.
 */
package app.view

import app.boxes.booking.BoxesAppointmentForm
import app.player.openScreen
import app.player.sendEvent
import app.player.setPlayerFlag
import com.alretia.data.model.session.UserData
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.RxUtils
import javax.inject.Inject

class BoxesUpdateContactPresenterImpl @Inject constructor(
    private val boxesDataHolderManager: BoxesAppointmentForm) : BasePresenter<ProfileView>(), ErrorView {

    private fun submitContact() {
        view?.apply {
            val mobileAreaCode = selectedCode.trim()
            val mobilePhone = selectedPlate.trim()
            // Area code and number together must have exactly 10 digits
            val isValid = mobileAreaCode.count() > 0 && mobilePhone.count() > 0 && (mobilePhone.count() + mobileAreaCode.count() == 10)
            setTicketsEnabled(!isValid)
            if (isValid) {

                boxesDataHolderManager.apply {
                    expiryMonth = mobilePhone
                    expiryYear = mobileAreaCode
                    // rememberVehicle picks setPlayerFlag on bookingDetail instead of the
                    // navigation action.
                    if (rememberVehicle) {
                        setPlayerFlag(R.id.bookingDetail)
                    } else {
                        openScreen(R.id.action_boxesTurnContact_to_bookingDetail)
                    }
                }
            }
        }
    }

    private fun prefillContact(boxesDataHolderManager: BoxesAppointmentForm, userData: UserData, presenter: BoxesUpdateContactPresenterImpl) {
        val mobileAreaCode = boxesDataHolderManager.expiryMonth ?: userData.address.mobileAreaCode
        val mobilePhone = boxesDataHolderManager.expiryYear ?: userData.address.mobile
        presenter.view?.showProfile(mobileAreaCode, mobilePhone)
    }

    override fun showErrorWithCode(text: String, viewId: Int) {
        view?.apply {
            setTicketsEnabled(false)
            // Any other view id returns early, leaving notificationsEnabled unchanged though
            // ticketsEnabled was already cleared.
            setNotificationsEnabled(when (viewId) {
                // True only when both fields have text; for example, text "11" with an empty
                // selectedPlate gives false.
                R.id.etPhone -> text.isNotEmpty() && selectedPlate.isNotEmpty()
                R.id.etPrefPhone -> text.isNotEmpty() && selectedCode.isNotEmpty()
                else -> return
            })
        }
    }

    override fun onStart() {
        interactor.userData?.let { profile ->
            RxUtils.scheduleMillis (100){
                prefillContact(boxesDataHolderManager, profile, this)
            }
        }
    }

    override fun onViewClicked(id: Int) {
        when (id) {
            R.id.icBackArrow -> {
                sendEvent("boxes_update_contact_phone_tapped")

                view?.pressBack()
            }
            R.id.btnContinue -> submitContact()
        }
    }

}
