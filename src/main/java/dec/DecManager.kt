package dec

import com.alretia.data.model.dec.domain.DecBalanceRsDM
import dec.model.DecInfoWrapper

/**
 * The user's DEC account as the wallet, home and DEC screens show it: alias, CVU, balance and
 * whether the balance is shown. One scoped instance (app.checkout.DecBalancePresenter) backs them
 * all.
 */
interface DecManager {
    val routingAlias: String
    fun setBalanceWrapper(wrapper: DecInfoWrapper)
    fun getRoutingCvu(): String?
    fun getAccountNumber(): String
    fun hasError(): Boolean
    fun getAvailableAmount(): Double
    fun updateFromResponse(rs: DecBalanceRsDM?)
    fun getBalanceText(): String
    fun getVisibilityIcon(): Int
    fun getVisibilityToggleIcon(): Int
    fun getMaskedAccountNumber(): String
    fun toggleVisibility(): String?
    fun isBalanceVisible(): Boolean
}
