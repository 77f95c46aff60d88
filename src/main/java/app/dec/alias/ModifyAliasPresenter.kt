/*
 * Manages the alias-editing screen: it validates the typed alias against two check rows, submits
 * it through DecInteractor and turns the reply into either a return to the previous screen or an
 * error message. onStart builds the check list, runs a first validation on the current text and
 * registers both the picker callback and the resume observer. Confirm clicks and retry flags both
 * call fetchAddressInfo, and every reply goes through handleUpdateResponse, which either shows an
 * inline message or opens the generic error dialog with a DialogConfig.
 */
package app.dec.alias

import app.arguments.ArgumentsBuilder
import app.dialog2.DialogConfig
import app.dialog2.JdsErrorDialogConfig
import app.dialog2.NetworkErrorDialogConfig
import app.network2.ConnectivityChecker
import app.player.getPlayerItem
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import checklist.CheckItemVM as CheckItem
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.model.dec.domain.DecAliasRsDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.dec.DecInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.extensions.string.hasNoWhitespace
import com.alretia.jpm.utils.extensions.string.isAlphanumericDotDash
import javax.inject.Inject

class ModifyAliasPresenter @Inject constructor(
    private val decUseCase: DecInteractor,
    private val networkUtils: ConnectivityChecker
) : BasePresenter<ProfileView>() {
    /**
     * Shared by buildChecks, setCheckState and verifyAlias; each entry's position here is the
     * index passed to showStep.
     */
    private val checks = mutableListOf<CheckItem>()
    /**
     * Appends the two checks, both starting as not valid with the unchecked icon, and returns the
     * same list so the view draws the rows that validation later updates.
     */
    private fun buildChecks(): MutableList<CheckItem> {
        checks += CheckItem(
            "CHECK_LENGTH",
            getStringResource(R.string.dec_modify_alias_length_check),
            R.drawable.ic_icon_check_unchecked,
            false
        )
        checks += CheckItem(
            "CHECK_SPECIAL_CHAR",
            getStringResource(R.string.dec_modify_alias_special_chars_check),
            R.drawable.ic_icon_check_unchecked,
            false
        )

        return checks
    }

    /**
     * Recomputes both checks for the given text and enables editing only when every check passes:
     * "abc.de" (length 6) can pass the length check, and "abc de" fails the special-char check
     * because of the space.
     */
    private fun verifyAlias(input: String) {
        view?.let {
            val length = input.length

            // Inclusive bounds, so lengths 6 and 20 pass while 5 and 21 fail.
            setCheckState("CHECK_LENGTH", length in 6..20)
            setCheckState(
                "CHECK_SPECIAL_CHAR",
                input.isAlphanumericDotDash() && input.hasNoWhitespace()
            )
            val allValid = checks.all { it.valid }
            it.setEditable(allValid)
        }
    }

    /**
     * A tag that matches no check returns without any change, and a check whose state did not
     * change is left alone, so showStep only redraws rows that actually flipped.
     */
    private fun setCheckState(tag: String, isValid: Boolean) {
        view?.let {
            val index = checks.indexOfFirst { v -> v.tag == tag }.takeIf { i -> i >= 0 } ?: return
            val item = checks[index]
            if (item.valid != isValid) {
                item.icon = if (isValid) R.drawable.ic_icon_check else R.drawable.ic_icon_check_unchecked
                item.valid = isValid
                it.showStep(index)
            }
        }
    }

    override fun onStart() {
        view?.let {
            val aliasInfo = it.getNavigationEvents()?.getString("ALIAS_INFO", "")
            aliasInfo?.let { phone -> it.showPhone(phone) }
            it.showAddresses(buildChecks())
            verifyAlias(it.getEmail())
            it.showPicker {
                verifyAlias(it)
            }
            observeRetry()
        }
    }

    override fun onViewClicked(id: Int) {
        view?.let {
            if (id == R.id.btn_confirm_alias) {
                sendEvent("tap_dec_alias_update")
                it.refreshView()
                it.finishView()
                decUseCase.fetchAddressInfo(it.getEmail()) { rs, err ->
                    handleUpdateResponse(rs as DecAliasRsDM?, err)
                }
            }
        }

    }

    /**
     * The callback resets RETRY_SERVICE to false after acting, so one set flag triggers a single
     * new request.
     */
    private fun observeRetry() {
        observeResume(0) {
            if (it.get("RETRY_SERVICE") == true) {
                view?.let {
                    it.refreshView()
                    decUseCase.fetchAddressInfo(it.getEmail()) { rs, err ->
                        handleUpdateResponse(rs as DecAliasRsDM?, err)
                    }
                }
                it.set("RETRY_SERVICE", false)
            }
        }
    }

    /**
     * A missing connection takes priority and always gives the network-error dialog, even when a
     * response is present.
     */
    private fun handleUpdateResponse(rs: DecAliasRsDM?, err: Throwable?) {
        view?.let {
            it.dismissDialogs()

            val params = when {
                !networkUtils.isConnected() -> NetworkErrorDialogConfig(R.string.retry, isShowClose = true, isCloseMainView = false)
                else -> {
                    // A successful response stores the new address and a success flag into the
                    // item from getPlayerItem(-1) before going back, and with no error the method
                    // returns there.
                    if (rs != null) {
                        sendEvent("dec_alias_success_update")
                        getPlayerItem(-1)?.let { item ->
                            item.set("MODIFY_ALIAS_SUCCESS", true)
                            item.set("ALIAS_INFO", rs.address)
                        }
                        it.pressBack()
                    }
                    when {
                        err == null -> return
                        err is YpfException -> {
                            // Only the first error's code is checked: 3326, 3328 and 3327 each
                            // show an inline message and return, so no dialog opens, while any
                            // other code falls through to the generic error dialog.
                            when (err.errors?.firstOrNull()?.errorCode) {
                                3326 -> {
                                    it.showName(getStringResource(R.string.dec_modify_alias_error_existing_alias))
                                    return
                                }

                                3328 -> {
                                    it.showName(getStringResource(R.string.dec_modify_alias_error_annual_limit))
                                    return
                                }

                                3327 -> {
                                    it.showName(getStringResource(R.string.dec_modify_alias_error_daily_limit))
                                    return
                                }

                                3329 -> JdsErrorDialogConfig()
                                else -> JdsErrorDialogConfig()
                            }
                        }

                        else -> JdsErrorDialogConfig()
                    }
                }
            }
            navigateToGenericError(params)
        }
    }

    /**
     * Converts the chosen config to its error form and passes it to the generic error dialog under
     * ARG_GENERIC_ERROR_DATA.
     */
    private fun navigateToGenericError(params: DialogConfig) {
        openScreen(
            R.id.action_modifyAlias_to_genericErrorDlg, ArgumentsBuilder()
                .putParcelable("ARG_GENERIC_ERROR_DATA", params.toErrorConfig())
        )
    }
}
