/*
 * Runs the sign-up validation screen. A confirm click reads the entered code, stores it in the
 * enrollment data taken from navigation events and registers the user. Success logs an event,
 * records the DNI and opens the check-mail screen. Failure shows an error or, after repeated
 * failures, opens the enrollment summary, with the failure count kept in Counter rather than in
 * this presenter.
 */
package app.signup2

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.player.hasPreference
import app.player.addUserChangePassDni
import app.player.sendEvent
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.Counter
import register.RegisterUserUseCase
import javax.inject.Inject

class SignUpValidationPresenter @Inject constructor(
    private val useCase: RegisterUserUseCase
) : BasePresenter<SignUpView>() {

    private val enrollmentData by lazy {
        // Read once on first use; later submissions reuse and mutate this same object, so each new
        // code overwrites the previous one.
        view?.navigationEvents?.getParcelable<RegisterUserApiData>("ENROLLMENT_RQ") as RegisterUserApiData
    }

    init {
        setDomainBase(useCase)
    }

    override fun onViewClicked(viewID: Int) {
        when (viewID) {
            R.id.btn_confirm -> {
                view?.also {
                    submitValidation(it.getValidationCode())
                }
            }
        }
    }

    private fun submitValidation(validationCode: String) {
        view?.also { c ->
            c.refreshView()
            // The code is written into the request before the call, and the same object is later
            // handed to the enrollment summary.
            enrollmentData.setLastFourDigits(validationCode)
            useCase.registerUserWithOptionalRenaper(
                enrollmentData,
                hasPreference(FeatureFlag.IS_RENAPER_VALIDATION_ACTIVE)
            ) { r, e ->
                view?.dismissDialogs()
                r?.also {
                    sendEvent(
                        "account_registration_success",
                        ArgumentsBuilder().putString("screen_name", "sign_up_peldavel_validation")
                    )
                    // An absent DNI is recorded as an empty string.
                    addUserChangePassDni((it as RegisterUserApiData).dni ?: "")
                    helper?.openCheckMailScreen(
                        enrollmentData.getEmail(),
                        true
                    )
                }
                e?.also {
                    // Offer a retry twice, then fall back to the enrollment summary
                    if (Counter.getCounter() < 2) {
                        // Trace: with the counter at 0 or 1, a failure increments it and shows the
                        // error; at 2, the next failure resets it to 0 and opens the summary, so
                        // the third failure leaves the screen.
                        Counter.setCounter(Counter.getCounter() + 1)
                        view?.showError()
                    } else {
                        Counter.setCounter(0)
                        helper?.openEnrollmentSummary(
                            enrollmentData
                        )
                    }
                }
            }
        }
    }
}
