/*
 * Shows a reservation card built from navigation arguments and handles its buttons. onStart passes
 * the view's navigationEvents to populateForm, which caches the request code and sends the display
 * texts to the view. onViewClicked later reuses that cached code when routing onward.
 */
package app.cardform

import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.device.DeviceUtils
import app.listing.ExtraKeys
import app.player.getStringResource
import app.player.getUserString
import app.player.sendEvent
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.FormatUtils
import javax.inject.Inject

class BoxesReservationPresenter @Inject constructor(private val deviceUtils: DeviceUtils) : BasePresenter<CardFormView>() {

    /**
     * Stays -1 until populateForm runs, so a reserve click before onStart, or with no navigation
     * arguments, forwards -1.
     */
    private var requestCode: Int = -1

    private fun populateForm(args: Arguments) {

        requestCode = args.getInt("REQUEST_CODE12", -1)

        view?.apply {
            // Liters show as the raw float plus a suffix, so 4.0f gives "4.0 litros". Price is
            // truncated to Int before formatting (1999.9f becomes 1999), and exactly 0f shows the
            // zero-price resource instead.
            showCardData(
                args.getString(ExtraKeys.imageUrlKey(), ""),
                args.getString(ExtraKeys.modelKey(), ""),
                args.getString(ExtraKeys.productKey(), ""),
                "${args.getFloat(ExtraKeys.litersKey())} litros",
                args.getFloat(ExtraKeys.priceKey()).let { price -> if (price != 0f) FormatUtils.formatCurrency(price.toInt()) else getStringResource(R.string.zero_price_elaion)
                }!!
            )
        }
    }

    override fun onStart() {
        view?.apply {
            navigationEvents?.let { populateForm(it) }
        }

    }

    override fun onViewClicked(id: Int) {
        view?.apply {
            when (id) {
                R.id.btnClose -> {
                    finishScreen()
                }
                R.id.btnReserve -> {
                    sendEvent("boxes_reservation_select_serv_btn")
                    // The cached code goes back out under the same key it was read from, while the
                    // builder's own request code is set to -1.
                    setRouter(
                        ArgumentsBuilder()
                            .putInt("REQUEST_CODE12", requestCode)
                            .also { it.setRequestCode(-1) }
                    )
                }
                R.id.tvLubricantLink -> {
                    deviceUtils.openUrl(getUserString("BOXES_WEB_ELAION_URL"))
                    finishScreen()
                }
            }
        }
    }
}
