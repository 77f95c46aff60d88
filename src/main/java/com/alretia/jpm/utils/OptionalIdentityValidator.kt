/*
 * Runs the optional identity check offered on the home screen. It shows a picker dialog on the
 * dashboard view with a greeting and description, wired to a private listener. Dismissing it logs
 * an event when the status is true, then drains the presenter's router. Confirming it logs an
 * event and loads the stored user, and the validator then opens the DNI scan screen with that user
 * or logs the load error.
 */
package com.alretia.jpm.utils

import app.activity.view.DashboardView
import app.activity.view.HomePresenter
import app.arguments.ArgumentsBuilder
import app.dialogs.OptionalValidationDialog
import app.player.getFormattedString
import app.player.getUserString
import app.player.openScreen
import app.player.sendEvent
import com.alretia.data.model.storeduser.StoredUser
import com.alretia.jpm.R
import ui.validation.ValidationArgVM

class OptionalIdentityValidator {

    private class OptionalIdentityListener(
        private val presenter: HomePresenter,
        private val validator: OptionalIdentityValidator
    ) : OptionalValidationDialog.Listener {

        override fun onDismiss(status: Boolean) {
            if (status) {
                sendEvent(presenter, "link_scan_dni_later_identity_dialog", null)
            }
            presenter.router().drain()
        }

        override fun onConfirm() {
            sendEvent(
                presenter,
                "btn_scan_dni_identity_dialog",
                ArgumentsBuilder()
                    .putString("origin_flow", "voluntary")
            )
            // The loaded result is cast to StoredUser?, so a non-null result of any other type
            // throws ClassCastException before the dialog step runs.
            presenter.mainSettings().loadStoredUser { user, error ->
                validator.showIdentityValidationDialog(presenter, user as StoredUser?, error)
            }
        }
    }

    fun showOptionalIdentityDialog(presenter: HomePresenter) {
        // With no user data the greeting is formatted with an empty name.
        val userName = presenter.interactor.userData?.firstName ?: ""
        val welcomeMsg = presenter.getFormattedString(R.string.optional_verification_dialog_title, userName)
        // The picker call below requires this string: a null value throws at the !! operator.
        val descrMsg = presenter.getUserString("OPTIONAL_IDENTITY_VALIDATION_MESSAGE")

        (presenter.getView2() as DashboardView?)?.showPickerDialog(
            welcomeMsg,
            descrMsg!!,
            createDialogListener(presenter)
        )
    }

    private fun createDialogListener(presenter: HomePresenter): OptionalIdentityListener {
        return OptionalIdentityListener(presenter, this)
    }

    private fun showIdentityValidationDialog(
        presenter: HomePresenter,
        user: StoredUser?,
        error: Throwable?
    ) {
        // The router is unpaused in both branches, before the result is checked.
        presenter.router().setPaused(false)
        if (user != null) {
            presenter.openScreen(
                R.id.ScanDniActivity,
                ArgumentsBuilder().putParcelable(
                    "VALIDATION_ARG",
                    ValidationArgVM(
                        presenter.interactor.userData?.firstName ?: "",
                        user.name,
                        user.password,
                        false,
                        true,
                        true,
                        true,
                        false,
                        -1L
                    )
                )
            )
        } else {
            LogUtils2.logException(error)
        }
    }
}
