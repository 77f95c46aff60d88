/*
 * Holds the data behind the accumulation feedback and summary screens: station and QR details come
 * from navigation arguments, and the accumulation record is supplied later. The products are
 * turned into list items through the summary mapper and finally into a PaymentFeedbackData.
 * loadFromBundle must run before getStationAddress, the flowType getter or buildFeedback, because
 * the station detail is a lateinit property and reading it earlier throws. setAccumulation
 * rebuilds the cached item list, so getItemList only has content after it has been called.
 */
package app.accumulation2

import app.android.resources.ResourceAccess
import app.arguments.Arguments
import items.ListItem
import app.model.parcelable.BaseRewardItem
import app.model2.FbProducts
import app.model2.PaymentFeedbackData
import app.purchase2.PiProductSummaryMapper
import com.alretia.data.model.briberex.domain.FuelStationDetailDM
import com.alretia.data.model.briberex.domain.QrDetailDM
import com.alretia.data.model.payment.accumulation.AccumulationDM
import com.alretia.data.model.payment.pi.model.PiProductDM
import com.alretia.jpm.R

class AccumulationFeedbackModel(appResources: ResourceAccess) {
    private lateinit var qrDetail: QrDetailDM
    private lateinit var stationDetail: FuelStationDetailDM
    /**
     * Stays null until setAccumulation runs, so getAmount falls back to 0.0f and getItems to an
     * empty list.
     */
    private var accumulation: AccumulationDM? = null
    private var products: List<PiProductDM>? = null
    /**
     * getItemList hands out this same instance, so a caller holding it sees later refreshes.
     */
    private val items = arrayListOf<ListItem>()

    private var mapper = PiProductSummaryMapper(appResources)
    private val flowType: String
        get() = stationDetail.flowType

    fun getAmount(): Float {
        return accumulation?.amount ?: 0.0f
    }

    /**
     * Falls back to an empty list both when there is no accumulation and when the mapper returns
     * null.
     */
    fun getItems(): List<ListItem> {
        return  accumulation?.let {
            mapProducts()
        } ?: arrayListOf()
    }

    fun getItemList(): ArrayList<ListItem> {
        return items
    }

    fun getStationAddress(): String {
        return stationDetail.addressStation
    }

    /**
     * Fills the lateinit details. An empty flow type is overwritten on the station detail itself
     * with "CHECK_IN", so buildFeedback reports that value.
     */
    fun loadFromBundle(bundle: Arguments) {
        qrDetail = bundle.getParcelable("QR_DETAIL")
        stationDetail = bundle.getParcelable("STATION_DETAIL")
        if (flowType.isEmpty()) {
            stationDetail.flowType = "CHECK_IN"
        }
    }

    /**
     * The argument is non-null, so the let always runs: products takes the accumulation's list and
     * the cached items are rebuilt.
     */
    fun setAccumulation(_aiData: AccumulationDM): Unit? {
        accumulation = _aiData
        return accumulation?.let {
            products = it.products
            refreshItems()
        }
    }

    private fun refreshItems() {
        // Clearing first keeps repeated setAccumulation calls from stacking duplicate items.
        items.clear()
        if (accumulation != null) {
            val list = mapItemsWithAmount()
            items.addAll(list)
        }
    }

    /**
     * Reads the accumulation's products directly rather than the cached products field, converting
     * each amount to Float. Missing accumulation or products yields an empty list.
     */
    private fun buildProducts(): List<FbProducts> {
        val list = mutableListOf<FbProducts>()
        accumulation?.let {
            it.products?.let { fPList ->
                for (fPP in fPList) {
                    list.add(FbProducts(fPP.title, fPP.amount.toFloat()))
                }
            }
        }
        return list
    }

    private fun mapProducts(): ArrayList<BaseRewardItem>? {
        return mapper.buildProductItems(products)
    }

    private fun mapItemsWithAmount(): ArrayList<BaseRewardItem> {
        return mapper.buildSummaryItems(products, getAmount())
    }

    /**
     * saleId falls back to 0L and fuelstationId to 0 when no accumulation is set. totalAmount is
     * fixed at 0.0f, while the points amount travels in accAmount.
     */
    fun buildFeedback(): PaymentFeedbackData {
        return PaymentFeedbackData(
            stationAddress = getStationAddress(),
            saleId = accumulation?.id ?: 0L,
            paymentMethod = "",
            flowType = flowType,
            fuelstationId = accumulation?.fuelStationId?.toInt() ?: 0,
            useType = "FUEL_LOT",
            totalAmount = 0.0f,
            accAmount = getAmount(),
            saleDate = accumulation?.creationDate,
            products = buildProducts(),
            isAccumulation = true,
            showRating = true,
            subtitleRes = R.string.accumulation_feedback_subtitle,
            titleRes = R.string.accumulation_feedback_title,
            showShare = false
        )
    }
}
