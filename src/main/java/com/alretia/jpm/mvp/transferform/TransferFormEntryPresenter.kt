/*
 * Tracks where the transfer-form flow stands and, on each isActive call, picks one of three
 * responses: defer to the registered step handler, defer to the base class, or finish the screen.
 */
package com.alretia.jpm.mvp.transferform

import app.onboarding.steps.TransferFormStatus
import app.player.displayAlert
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import flags.Flaggable
import javax.inject.Inject

/**
 * status starts at STEP_FORM and only setFlowStatus changes it; isActive delegates to super only in
 * TAKE_PHOTO_EXIT_FLOW.
 */
class TransferFormEntryPresenter @Inject constructor(): BasePresenter<TransferFormContract>(), TransferFormScreen {

    private var status = TransferFormStatus.STEP_FORM
    private var stepHandler: Flaggable? = null

    override fun onStart() {
        displayAlert(R.id.transferForm, R.navigation.activity_transferform_navigation, view?.router)
    }

    override fun setStepHandler(callback: Flaggable?) {
        stepHandler = callback
    }

    override fun setFlowStatus(status: TransferFormStatus) {
        this.status = status
    }

    override fun isActive(): Boolean {
        return when (status) {
            TransferFormStatus.STEP_FORM, TransferFormStatus.TAKE_PHOTO_ON_GOING -> {
                // The handler is called only for its effect (the steps presenter steps back or
                // finishes), and this branch still returns false.
                stepHandler?.isActive()
                false
            }
            TransferFormStatus.TAKE_PHOTO_EXIT_FLOW -> super.isActive()

            TransferFormStatus.ERROR, TransferFormStatus.DONE -> {
                // ERROR and DONE close the screen through the view; with a null view nothing
                // happens.
                view?.finishScreen()
                false
            }
        }
    }

}
