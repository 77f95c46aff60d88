/*
 * Holds callbacks and an error status that sign-up code registers, and consults them when the
 * screen asks whether to continue, finish or receive an activity result.
 */
package com.alretia.jpm.mvp.signup

import app.arguments.Arguments
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class SignUpFlowController
    @Inject constructor() : BasePresenter<SignUpEmptyView>(), SignUpFlowView {

    // The defaults allow proceeding and report not blocked until callbacks are registered.
    private var canProceedCallback: () -> Boolean = { true }
    private var isBlockedCallback: () -> Boolean = { false }
    // Results
    private var resultCallback: ((requestCode: Int, resultCode: Int, args: Arguments?) -> Unit)? = null
    // Errors
    private var status = SignUpErrorType.NONE

    override fun navigateToCamera(callback: () -> Boolean) {
        canProceedCallback = callback
    }

    override fun navigateToPermissions(callback: () -> Boolean) {
        // Stores the negation, so navigateToNextStep finishes the screen only while the callback
        // returns true.
        isBlockedCallback = { !callback() }
    }

    override fun navigateToNextStep() {
        if (!isBlockedCallback()) {
            view?.finishScreen()
        }
    }

    override fun navigateToResult(callback: (requestCode: Int, resultCode: Int, args: Arguments?) -> Unit) {
        this.resultCallback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, args: Arguments?) {
        // A result arriving before any callback is registered is dropped, and only the latest
        // callback receives it.
        resultCallback?.invoke(requestCode, resultCode, args)
    }

    override fun isActive(): Boolean {
        return when (status) {
            // A blocked user finishes the screen and returns false without asking canProceedCallback.
            SignUpErrorType.USER_BLOCKED -> {
                view?.finishScreen()
                false
            }
            SignUpErrorType.NONE -> canProceedCallback()
        }
    }

    override fun navigateToError(status: SignUpErrorType) {
        // Once set to USER_BLOCKED, isActive finishes the screen on every call until another
        // status is set.
        this.status = status
    }
}
