/*
 * Runs the air or water service instruction screen for a vending-machine transaction. onStart
 * reads the transaction from the navigation arguments and takes the service type from its first
 * product whose subcategory is WATER or AIR; that type picks the list items, the feedback text and
 * the analytics event. The action button either fetches a free, ready-for-delivery transaction or
 * goes to the summary, while any other provider gets an error modal. Error screens opened from
 * here detach the view first.
 */
package app.briritia

import app.briritia.flow.HomeListener
import app.arguments.ArgumentsBuilder
import app.beginners.home.AdapterType
import app.beginners.home.BeginnersHomePresenter
import app.beginners.home.Category
import app.beginners.home.CategoryRepository
import app.beginners.home.HomeView
import app.dialog.DialogStatus
import app.dialog2.DialogConfig
import app.dialog2.NetworkErrorDialogConfig2
import app.norlenia.GenericBririTiaErrorModal
import flags.Flaggable
import app.network2.ConnectivityChecker
import app.player.getStringResource
import app.player.openScreen
import app.player.sendEvent
import app.vendingmachine.VendingMachineViewModel
import com.alretia.data.model.vendingmachines.domain.VMTransactionDM
import com.alretia.jpm.R
import javax.inject.Inject

class BririTiaPresenter @Inject constructor(
    private val sectionFactory: CategoryRepository,
    private val useCase: VendingMachineViewModel,
    private val flowManager: HomeListener,
    private val networkUtils: ConnectivityChecker,
) : BeginnersHomePresenter(), Flaggable {

    /**
     * Null until onStart finds a WATER or AIR product; getItemsState then falls back to AIR.
     */
    private var serviceType: Category? = null
    /**
     * Set from INFO_SUMMARY; while it is null the continue button only refreshes the view and
     * sends the event.
     */
    private var transaction: VMTransactionDM? = null

    init {
        setDomainBase(useCase)
    }

    override fun getBackgroundColor(): Int =
        R.color.bg_error_service

    /**
     * Items for the current category, with this presenter as listener, shown by the air/water
     * adapter.
     */
    override fun getItemsState() =
        Triple(
            sectionFactory.getItemsByCategory(serviceType ?: Category.AIR),
            this,
            AdapterType.AIR_WATER_ADAPTER
        )

    /**
     * Footer layout and the label for its btn_action button, which onViewClicked sends to
     * onContinueClicked.
     */
    override fun getCounter(): Pair<Int, Map<Int, String>> =
        Pair(R.layout.briritia_item_box_button_section,
            mapOf(R.id.btn_action to getStringResource(R.string._continue))
        )


    /**
     * -1 marks no selected item, and every item reports a count of zero.
     */
    override fun getSelectedIndex(): Int =
        -1

    override fun getCount(index: Int) = 0

    /**
     * When offline, shows the generic error dialog with the default network config instead of
     * calling the use case.
     */
    private fun fetchTransactionById(transactionId: Long){
        if (networkUtils.isConnected()) {
            // The callback result is cast to the transaction type; a null result together with an
            // exception ends in the error modal.
            useCase.fetchTransaction(transactionId){ data, throwable ->
                onTransactionResult(data as VMTransactionDM?, throwable)
            }
        } else {
            showGenericError(NetworkErrorDialogConfig2())
        }
    }

    private fun onTransactionResult(data: VMTransactionDM?, exception: Throwable?) {
        // Any open dialogs are dismissed before either outcome is shown.
        view?.dismissDialogs()
        if (data!=null){
            // On success, opens a 3000 ms feedback animation that finishes the screen. The message
            // is the water text unless serviceType is AIR, so a null type also gets the water
            // text.
            openScreen(
                R.id.action_bririTia_to_feedbackAnimation, ArgumentsBuilder()
                    .putInt("DLG_DURATION_TAG", 3000)
                    .putBoolean("TO_FINISH", true)
                    .putString("DLG_MESSAGE_TAG",
                        getStringResource(
                            if (serviceType == Category.AIR){
                                R.string.txt_air_feedback_free_services
                            }else {
                                R.string.txt_water_feedback_free_services
                            })
                    ))
        }

        // Checked separately from data, so a non-null transaction with an exception shows both the
        // feedback and the error modal.
        exception?.let{ showErrorModal() }
    }

    /**
     * Only state READYFORPAY, matched case-insensitively, goes on to the summary with the
     * transaction; any other state closes the screen. Does nothing when no transaction is set.
     */
    private fun navigateToSummary() {
        transaction?.let{ data ->
            when (data.state.uppercase()) {
                "READYFORPAY" -> {
                    openScreen(
                        R.id.action_bririTia_to_baseSummary,
                        ArgumentsBuilder().putParcelable(
                            "INFO_SUMMARY", data)
                    )
                }
                else -> {
                    view?.finishScreen()
                }
            }
        }
    }

    private fun showErrorModal() {
        // The view is detached before navigating, and the flow listener is told the details state
        // is ERROR.
        detachView()
        flowManager.showDetails(DialogStatus.ERROR)
        openScreen(
            R.id.action_bririTia_to_genericNewModal, ArgumentsBuilder().putParcelable(
                "INFO_ERROR", GenericBririTiaErrorModal
            )
        )
    }

    private fun showGenericError(dialogConfig: DialogConfig) {
        detachView()
        openScreen(
            R.id.action_bririTia_to_genericErrorDlg,
            ArgumentsBuilder().putParcelable("ARG_GENERIC_ERROR_DATA", dialogConfig.toErrorConfig())
        )
    }

    override fun showSaved() {
        // Cancels the current transaction by id if there is one, then finishes the screen either way.
        transaction?.let { useCase.cancelTransaction(it.id) }
        view?.finishScreen()
    }

    /**
     * Shows the error footer layout with the background color from getBackgroundColor.
     */
    private fun showErrorFooter() {
        (view as HomeView?)?.setBadge(R.layout.item_briritia_footer_error_services, backgroundColor)
    }

    private fun onContinueClicked() {
        // The event name depends on serviceType; a null type sends no event.
        view?.refreshView()
        when (serviceType) {
            Category.AIR -> {
                sendEvent("air_instructions_continue")
            }
            Category.WATER ->{
                sendEvent("water_instructions_continue")
            }
            else -> {
                // nothing
            }
        }
        transaction?.let { data ->
            when (data.provider) {
                "FARINA" -> {
                    // Example: totalAmount 0.0 with state readyForDeliver fetches the transaction,
                    // while totalAmount 0.0 with state READYFORPAY goes to navigateToSummary.
                    val price = data.totalAmount
                    // Free services that are ready for delivery are fetched directly
                    if (price == 0.0 && data.state.uppercase() == "READYFORDELIVER") {
                        fetchTransactionById(data.id)
                    } else {
                        navigateToSummary()
                    }
                }
                else -> {
                    // Any provider other than FARINA shows the error modal.
                    showErrorModal()
                }
            }
        }

    }

    override fun onStart() {
        // Runs only when the view exposes navigation events; it resets the details state to NONE
        // and clears loading before reading the transaction.
        view?.navigationEvents?.let { navEvents ->
            flowManager.showDetails(DialogStatus.NONE)
            setLoading(false)
            navEvents.getParcelable<VMTransactionDM?>("INFO_SUMMARY")?.let { data ->
                transaction = data
                // The first matching product wins: WATER maps to Category.WATER and AIR to
                // Category.AIR. Without such a product, serviceType keeps its earlier value.
                data.products.find {
                    it.subCategory.uppercase() == "WATER" || it.subCategory.uppercase() == "AIR"
                }?.let { product ->
                    serviceType = when (product.subCategory.uppercase()) {
                        "WATER" -> Category.WATER
                        else -> Category.AIR
                    }
                }
            }
        }
        // serviceType is set before super.onStart runs, and the error footer is shown after it.
        super.onStart()
        showErrorFooter()
    }

    override fun onResume() {
        // Registers this presenter with the flow manager each time the screen resumes.
        flowManager.setListener(this)
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.btn_action -> onContinueClicked()
        }
    }

    override fun isActive(): Boolean {
            // Cancels any current transaction and finishes the screen before returning the
            // parent's result.
            showSaved()
            return super.isActive()
        }
}
