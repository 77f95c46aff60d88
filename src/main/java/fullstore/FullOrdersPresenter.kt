/*
 * Loads full-store orders and splits them into a pending section (status 1 to 3) and a finished
 * section. It builds one flat list of headers and OrderSummary rows for the OrdersView. onStart
 * clears both lists before fetching, and the callback refills them; onItemClick later reads those
 * same lists by position. A tapped row is matched back to its domain order by comparing parentHash
 * with each order's hashCode. Pending orders then open the pending-orders screen, and the others
 * open the VelneLor detail screen.
 */
package fullstore

import app.arguments.ArgumentsBuilder
import app.player.openScreen
import com.alretia.data.model.full.domain.FullOrderDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.full.FullStoreOrdersInteractor
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import javax.inject.Inject
import movement.detail.ListType
import movement.detail.VelneLorData
import order.OrderBase
import order.OrderSection
import order.OrderSummary

class FullOrdersPresenter @Inject constructor(
    private val fullStoreRepository: FullStoreOrdersInteractor
) : BasePresenter<OrdersView>() {

    /**
     * allOrders keeps the raw fetch result for the click lookup, while displayItems also holds
     * headers. Positions in displayItems therefore do not line up with indices in allOrders.
     */
    private val allOrders = ArrayList<FullOrderDM>()
    private val displayItems = ArrayList<OrderBase>()

    /**
     * The same two header objects are reused on every reload; because onStart clears displayItems
     * first, each appears at most once per load.
     */
    private val pendingHeader = OrderSection("Pedidos pendientes")
    private val finishedHeader = OrderSection("Pedidos finalizados")

    init {
        setDomainBase(fullStoreRepository)
    }

    override fun onStart() {
        view.refreshView()
        allOrders.clear()
        displayItems.clear()

        // If the callback passes both a list and an error, both branches run. An empty list goes
        // to showEmptyState instead of building sections.
        fullStoreRepository.fetchFullStoreOrders { orders, error ->
            orders?.let {
                allOrders.addAll(it)
                if (it.isNotEmpty()) showOrders(it) else showEmptyState()
            }
            error?.let { showLoadError(it) }
        }
    }

    private fun showOrders(orders: List<FullOrderDM>) {
        // Example: statuses [2, 5, 1] give pending [2, 1] and finished [5]. displayItems becomes
        // [pending header, 2, 1, finished header, 5], keeping fetch order within each section.
        val pending = orders.filter { it.status.isPendingStatus() }
        val finished = orders.filter { !it.status.isPendingStatus() }

        if (pending.isNotEmpty()) {
            addSection(pending, pendingHeader)
        }

        if (finished.isNotEmpty()) {
            addSection(finished, finishedHeader)
        }

        view?.apply {
            showOrders(displayItems, this@FullOrdersPresenter::onItemClick)
            setLoading(false)
            dismissDialogs()
        }
    }


    /**
     * Appends to the end of the list, so calling it for pending first places that section above
     * finished.
     */
    private fun addSection(orders: List<FullOrderDM>, header: OrderSection) {
        displayItems.add(header)
        for (order in orders) {
            displayItems.add(OrderSummary.fromDomain(order))
        }
    }

    private fun showEmptyState() {
        view.dismissDialogs()
        view.setLoading(true)
    }

    private fun showLoadError(error: Throwable) {
        view.dismissDialogs()
        LogUtils2.logInfo(error.message)
    }

    /**
     * position must point at an OrderSummary row, since headers are not OrderSummary. A null
     * parentHash or no matching hashCode opens nothing, and on duplicate hashes the first order in
     * fetch order wins.
     */
    private fun onItemClick(position: Int) {
        (displayItems[position] as OrderSummary).parentHash
            ?.let { hash ->
                allOrders.firstOrNull { it.hashCode() == hash }
            }?.let {
                if (it.status.isPendingStatus()) {
                    openScreen(
                        R.id.action_myFullOrders_to_fullPendingOrders,
                        ArgumentsBuilder().putParcelableList("PENDING_ORDERS_TAG", arrayListOf(it)),
                    )
                } else {
                    openVelneLor("FULL_STORE", it.id.toString())
                }
            }
    }

    /**
     * The order id is passed as a string along with the FULL_STORE payment type and the
     * FULL_STORE_LIST parent flow.
     */
    private fun openVelneLor(paymentType: String, paymentId: String) {
        openScreen(
            R.id.action_myFullStoreOrders_to_VelneLor,
            ArgumentsBuilder().putParcelable(
                "MOVEMENT_DETAIL_DATA",
                VelneLorData.VelneLorDataBuilder()
                    .setPaymentType(paymentType)
                    .setPaymentId(paymentId)
                    .setParentFlow(ListType.FULL_STORE_LIST)
                    .build()
            ),
        )
    }

    /**
     * Inclusive range: statuses 1, 2 and 3 count as pending; 0, negatives and 4 or above count as
     * finished.
     */
    private fun Int.isPendingStatus(): Boolean {
        // 1 a 3 → pendientes
        return this in 1..3
    }

    /**
     * Only the back button is handled here; row taps arrive through onItemClick.
     */
    override fun onViewClicked(resourceId: Int) {
        when (resourceId) {
            R.id.ivBack -> {
                this.view.pressBack()
            }
        }
    }

}
