/*
 * Presents a cup campaign screen: on start it fills static texts, then, when online, fetches user
 * attributes through AuthenticationUseCase and shows the participation status and chance count.
 * The cup button opens a benefit detail, and the back arrow delegates to the view. A connectivity
 * or fetch failure shows a confirmation dialog; for connectivity failures its action retries
 * either the data load or the benefits-home navigation. The participating flag, set by the fetch,
 * chooses the analytics event, and the navigating flag blocks a second navigation for one second.
 */
package milato

import app.account.AccountSettingsView
import app.arguments.ArgumentsBuilder
import app.build.ResourceConfigKey
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.observeResume
import app.player.openScreen
import app.player.sendEvent
import com.alretia.data.model.session.UserAttributes
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import login2.AuthenticationUseCase
import javax.inject.Inject

class MilaToPresenter @Inject constructor(
    private val useCase: AuthenticationUseCase,
    private val networkUtils: ConnectivityChecker
) : BasePresenter<ContentView>(), AccountSettingsView {

    /**
     * Set only from the CA24_BYC attribute being "1"; stays false until a fetch succeeds.
     */
    private var participating = false
    /**
     * Shared lockout for openBenefitDetail and openBenefitsHome, cleared by a one-second timer.
     */
    private var navigating = false

    init {
        setDomainBase(useCase)
    }

    /**
     * Reused as the reload entry point, also called by the retry listener.
     */
    override fun showSaved() {
        loadCupData()
    }

    private fun onRetry() {
        // Acts only while a view is attached: it resets to the empty state, then reloads.
        val view = getView2() as ContentView?
        if (view != null) {
            view.showEmptyState()
            loadCupData()
        }
    }

    override fun onStart() {
        super.onStart()
        registerRetryListener()
        // Static texts and a blank item are shown first; a successful load later replaces the item
        // label.
        showCupContent()
        loadCupData()
        view?.hideKeyboard()
    }

    private fun registerRetryListener() {
        observeResume(0) {
            // The flag is cleared after every resume, so one set value triggers one reload.
            if (it.get("RETRY_SERVICE") == true) {
                showSaved()
            }
            it.set("RETRY_SERVICE", false)
        }
    }

    private fun loadCupData() {
        if (networkUtils.isConnected()) {
            view?.apply {
                setLoading(true)
                setRefreshing(false)
                setButtonEnabled(true)
            }
            // Success and failure both arrive in onUserAttributesLoaded, where either argument may
            // be null.
            useCase.fetchAttributes { attributes, t -> onUserAttributesLoaded(attributes as ArrayList<UserAttributes>?, t) }
        } else {
            // false makes the dialog action call onRetry, which reloads the data.
            showNetworkError(false)
        }
    }

    override fun onViewClicked(i: Int) {
        when (i) {
            R.id.btn_cup -> {
                openBenefitDetail()
            }
            R.id.icBackArrow -> {
                view?.pressBack()
            }
        }
    }

    private fun openBenefitDetail() {
        if (navigating) return
        navigating = true
        // Ignore repeated taps for one second
        RxUtils.scheduleSeconds(1) { navigating = false }
        val id = interactor.configStore.encryptValue(ResourceConfigKey.AMERICA_CUP_2024.key)
        // A participant sends the agreements event; anyone else, including before any fetch, sends
        // the participate event.
        sendEvent(if (participating) "america_cup_2024_agreements_btn" else "america_cup_2024_participate_btn")
        openScreen(R.id.action_milaToHome_to_benefitsA, ArgumentsBuilder()
            .putString("EXTRA_BUNDLE_BENEFIT_DETAIL_ID", id)
            .putBoolean("SHOW_DETAIL", true))
    }

    private fun openBenefitsHome() {
        if (navigating) return
        navigating = true
        // The lockout starts before the connectivity check, so an offline tap also blocks for one
        // second.
        RxUtils.scheduleSeconds(1) { navigating = false }
        if (networkUtils.isConnected()) {
            sendEvent("america_cup_2024_participate_btn")
            openScreen(R.id.action_milaToHome_to_benefits, ArgumentsBuilder()
                .putBoolean("JDS_FLAG", true))
        } else {
            // true makes the dialog action call onRetryBanner, which comes back here.
            showNetworkError(true)
        }
    }

    private fun onRetryBanner() {
        val view = getView2() as ContentView?
        if (view != null) {
            view.showEmptyState()
            openBenefitsHome()
        }
    }

    private fun onUserAttributesLoaded(attributes: ArrayList<UserAttributes>?, t: Throwable?) {
        val view = view
        if (view != null) {
            var error = false
            view.setLoading(false)
            if (attributes != null) {
                // For example, value "1" gives participating true and the terms label; "0" gives
                // false, error true and the participate label; "2" gives false, error true but the
                // terms label.
                val item = attributes.find { it.code == "CA24_BYC" }
                if (item != null) {
                    participating = item.value == "1"
                    error = !participating
                    view.setLoading(false)
                    view.setRefreshing(true)
                    view.showItemAt(
                        navigator.getString(
                            if (item.value == "0")
                                R.string.america_cup_lbl_participate
                            else
                                R.string.america_cup_lbl_term_condition
                        ),
                        R.drawable.bg_turkerbtn_radios10
                    )
                }
                // Users known not to participate are shown zero chances
                val item2 = attributes.find { it.code == "CA24_CHNS" }
                // A missing chances attribute also shows "0"; a missing CA24_BYC leaves error
                // false, so the chances value is shown unchanged.
                if (item2 != null) {
                    view.showMessage(if (error) "0" else item2.value)
                } else {
                    view.showMessage("0")
                }
            }
            // Checked separately from attributes, so a result carrying both still updates the view
            // and reports the error.
            if (t != null) {
                showErrorSnackBar()
                LogUtils2.logException(t)
            }
        }
    }

    private fun showCupContent() {
        view?.apply {
            showError(getStringResource(R.string.america_cup_title))
            showDetail(
                getStringResource(R.string.america_cup_message),
                getStringResource(R.string.america_cup_detail),
                getStringResource(R.string.america_cup_chances),
                getStringResource(R.string.america_cup_chances1)

            )
            // Silver background marks the placeholder until the fetch swaps it.
            showItemAt("", R.drawable.bg_silver_radios10)
        }
    }

    private fun showErrorSnackBar() = (view2 as ContentView?)?.apply {
        // The dialog button returns the view to its empty state and does not refetch.
        showConfirmation(
            getStringResource(R.string.label_ok),
            getStringResource(R.string.title_error_get_chances),
            getStringResource(R.string.subtitle_error_get_chances), this::showEmptyState, false)
    }

    private fun showNetworkError(buttonAction: Boolean) = (view2 as ContentView?)?.showConfirmation(
        getStringResource(R.string.retry).uppercase(),
        getStringResource(R.string.txt_chat_message_network_error_tittle),
        getStringResource(R.string.txt_chat_message_network_error_desc),
        {
            if (buttonAction) {
                onRetryBanner()
            } else {
                onRetry()
            }
        },
        true
    )
}
