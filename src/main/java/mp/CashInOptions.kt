/*
 * Builds a fixed list of two cash-in choices. Each choice pairs a localized label with a tracking
 * key and a navigation action id. The labels are resolved once, through the injected resources,
 * when the object is constructed.
 */
package mp

import app.android.resources.ResourceAccess
import app.environment.SessionManager
import com.alretia.jpm.R
import dec.model.DecTrackingInfo

class CashInOptions(private val resources: ResourceAccess, private val sessionManager: SessionManager) {

    /**
     * Position is meaningful: index 0 is the transfer choice and index 1 is the second choice, and
     * getOption depends on this order.
     */
    private val options = listOf(
            DecTrackingInfo(
                    getString(R.string.dec_cash_in_option_transfer),
                    "dec_cash_in_via_transfer",
                    R.id.action_decCashInOptions_to_decInfo
            ),
            DecTrackingInfo(
                    getString(R.string.dec_cash_in_option_rapi_pago),
                    "dec_cash_in_via_rapi_pago",
                    R.id.action_decCashInOptions_to_decCashInRapiPago
            )
    )

    private fun getString(id: Int) = resources.getString(id)

    /**
     * Throws IndexOutOfBoundsException for any index outside 0..1.
     */
    fun getOption(index: Int): DecTrackingInfo = options[index]

    fun getOptions(): List<DecTrackingInfo> {
        // Builds a new list on each call, so callers never hold the backing list itself.
        return options.toList()
    }

}
