/*
 * Presents the wallet screen and runs an account-opening flow as a queue of destination ids.
 * enqueueDecScreens fills the queue, and processQueue and continueFlow open its head. Each
 * finished screen moves onto the passed stack, so goBack can restore it. Other members keep values
 * that the flow's screens set and read, such as the redirect, pending, error and gender values.
 * onStart also watches connectivity and shows an error when the network drops on one of the flow's
 * screens.
 */
package wallet

import android.content.DialogInterface
import subtitle.NavAnimations
import app.arguments.ArgumentsBuilder
import app.barcode.source.CacheEvent
import flags.Flaggable
import app.model.fieldstate.DefaultFieldState
import app.model3.ItemState
import app.network2.ConnectivityChecker
import app.player.displayAlert
import app.player.hasPreference
import app.player.openScreen
import app.player.close
import app.player.isPlayerVisible
import app.build.FeatureFlag
import app.security2.SecurityDialogWrapper
import audio.SoundManager
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.biometrics.BiometricAuthenticator
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WalletPresenter @Inject constructor(
    private val soundManager: SoundManager,
    private val networkManager: ConnectivityChecker,
    private val authManager: BiometricAuthenticator
) :
    BasePresenter<WalletView2>(), WalletView, FlowManager {

    private var callback: Flaggable? = null
    private var isPending: Boolean = false
    private var gender: String = Gender.NAN.value
    private var queue: LinkedList<Int> = LinkedList()
    private val passed = LinkedList<Int>()
    private var error = ErrorType.NO_ERROR
    private var isRedirected = false
    private var redirectToDec = false
    private var isFromHome = false

    override fun onStart() {
        view?.run {
            displayAlert(
                navigationEvents.getInt("START_DESTINATION_ID", R.id.paymentMethodList),
                R.navigation.activity_wallet_navigation,
                router
            )
            // Read here and cleared by consumeRedirect, so a true value is returned at most once.
            navigationEvents?.let { redirectToDec = it.getBoolean("REDIRECT_TO_DEC") }
            if (navigationEvents?.getBoolean("REDIRECT_TO_ADD_CARD") == true) {
                openScreen(R.id.action_wallet_to_addCard)
            }
            isFromHome = navigationEvents?.getBoolean("IS_FROM_HOME") ?: false

            // Only a value equal to false triggers the error, and only while the current
            // destination is in errorIds. Other values, including null, are ignored.
            collectFlow(networkManager.networkInfo as Flow<Any>) { isNetworkAvailable ->
                if (isNetworkAvailable == false && errorIds.contains(getDestinationId())) {
                    showError2()
                }
            }
        }
    }

    /**
     * Initialized at construction, so it is ready before onStart starts collecting connectivity.
     */
    private val errorIds = listOf(
        R.id.decTermsAndConditions,
        R.id.decSecurityActivation,
        R.id.createYpfAm,
        R.id.decGenderValidation,
        R.id.decTakePhoto,
        R.id.decCreationError
    )

    override fun isFromHome(): Boolean {
        return isFromHome
    }

    override fun setCallback(callback: Flaggable?) {
        this.callback = callback
    }

    /**
     * A callback that has been set decides whether the presenter is active; without one, the base
     * presenter decides.
     */
    override fun isActive(): Boolean =
        callback?.isActive ?: super.isActive()

    override fun dismiss() {
        view?.finishScreen()
    }

    override fun showDialog(
        title: String,
        message: String,
        button: String,
        listener: DialogInterface.OnClickListener
    ) {
        view?.showAlertDialog(title, message, button, listener)
    }

    override fun enqueueDecScreens(isDniLite: Boolean) {
        with(queue) {
            // Appends to the queue without clearing it. For example, with biometrics not enrolled,
            // the flag on and isDniLite false, the queue gains decSecurityActivation,
            // decGenderValidation and createYpfAm. With isDniLite true and security off, it gains
            // only createYpfAm.
            val isDecSecurityActive = authManager.getStatus() !=
                    BiometricAuthenticator.BiometricStatus.ENROLLED && hasPreference(FeatureFlag.IS_DEC_SECURITY_ACTIVE)

            if (isDecSecurityActive) {
                add(R.id.decSecurityActivation)
            }
            if (!isDniLite) add(R.id.decGenderValidation)
            add(R.id.createYpfAm)
        }
    }

    override fun setCanProceed(canProceed: Boolean) {
        // The value is stored in isRedirected and read back by isRedirected().
        this.isRedirected = canProceed
    }

    override fun showInfoDialog(
        title: String,
        desc: String,
        btn: String,
        listener: DialogInterface.OnClickListener
    ) {
        view?.showConfirmDialog(title, desc, btn, listener)
    }

    override fun setPendingFlag(pending: Boolean) {
        this.isPending = pending
    }

    override fun isRedirected(): Boolean {
        return isRedirected
    }

    override fun consumeRedirect(): Boolean {
        // Read-and-clear: a second call returns false until onStart sets the flag again.
        val res = redirectToDec
        redirectToDec = false
        return res
    }

    override fun isPending(): Boolean {
        return isPending
    }

    override fun playBackgroundSound() {
        interactor.storage.setReader(CacheEvent.RefreshRequired)
    }

    override fun processQueue(
        args: ArgumentsBuilder?,
        fieldState: DefaultFieldState?,
        removeFirst: Boolean
    ) {
        // poll and push move the head onto the passed stack, newest first. For example, queue [A,
        // B] with removeFirst gives passed [A] and opens B. With an empty queue, nothing opens.
        // Without fieldState, a default one naming paymentMethodList is used.
        if (removeFirst) queue.poll()?.let { passed.push(it) }
        queue.peek()?.let { screen2Load ->
            openScreen(
                screen2Load, args, fieldState ?: DefaultFieldState(
                    title = ItemState(
                        R.id.paymentMethodList,
                        false
                    ),
                    subtitle = NavAnimations()
                )
            )
        }
    }

    /**
     * Advances one step with no arguments and the default field state.
     */
    override fun continueFlow() = processQueue(null, null, true)

    override fun isFlowActive() = queue.isNotEmpty()

    /** Leaves the account opening: nothing more is queued and the wallet's list shows again. */
    override fun exitFlow() {
        // Clearing both lists makes isFlowActive and canGoBack return false.
        queue.clear()
        passed.clear()
        isPlayerVisible()
    }

    override fun canGoBack() = passed.isNotEmpty()

    /** Back to the flow's previous screen, which is queued again as the current one. */
    override fun goBack() {
        // pop throws on an empty passed stack, so callers check canGoBack first.
        queue.addFirst(passed.pop())
        close()
    }

    override fun showDetail(detail: SecurityDialogWrapper?) {
        detail?.let { view?.showDialogWrapper(it) }
    }

    override fun getPaymentMethod(): String {
        // Holds the string of a Gender value, which is Gender.NAN.value until setPaymentMethod
        // runs.
        return gender
    }

    override fun setPaymentMethod(value: Gender) {
        gender = value.value
    }

    override fun getError(): ErrorType {
        return error
    }

    override fun setError(error: ErrorType) {
        this.error = error
    }

    override fun setLoading(loading: Boolean) {
        // A null view makes both branches do nothing.
        with(view) {
            if (loading)
                this?.refreshView()
            else
                this?.dismissDialogs()
        }
    }

    override fun showTextAfterDelay(text: String) {
        // Only the sound waits 1500 ms; the success message below is shown at once.
        RxUtils.scheduleMillis(1500) {
            with(soundManager) {
                load(R.raw.transaction_sound)
                play()
            }
        }
        view?.showSuccessMessage(text)
    }
}
