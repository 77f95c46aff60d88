/*
 * Builds a balance card's text and icons from a DecInfoWrapper that updateFromResponse or
 * setBalanceWrapper replaces whole, and every getter reads the current wrapper. A visibility flag,
 * read from the session at construction with true as the default, chooses between the formatted
 * amount and the hidden text, and toggleVisibility flips it, stores it and returns the new text.
 */
package app.checkout

import app.android.resources.ResourceAccess
import dec.DecManager
import app.environment.SessionManager
import com.alretia.data.model.dec.domain.DecBalanceRsDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import dec.model.DecInfoWrapper
import javax.inject.Inject

class DecBalancePresenter @Inject constructor(
    private val resources: ResourceAccess,
    private val session: SessionManager
): DecManager {
    private var wrapper = DecInfoWrapper()
    private var balanceVisible: Boolean = session.getEncryptedBoolean(
        "IS_DEC_BALANCE_VISIBLE",
        true)

    override fun setBalanceWrapper(wrapper: DecInfoWrapper) {
        this.wrapper = wrapper
    }

    override val routingAlias: String
        get() = wrapper.alias

    /**
     * -1.0 is the amount updateFromResponse stores when the response or its first balance is
     * missing, so such a result shows the empty-balance text.
     */
    private val isEmptyBalance: Boolean
        get() = wrapper.amount == -1.0 || wrapper.hasError

    override fun getRoutingCvu(): String? = wrapper.cvu

    override fun getAccountNumber(): String = wrapper.accountNumber

    override fun hasError() = wrapper.hasError

    override fun getAvailableAmount(): Double = wrapper.amount

    override fun updateFromResponse(rs: DecBalanceRsDM?) {
        val alias = rs?.routingAlias .orEmpty()
        val cvu = rs?.routingCvu .orEmpty()
        val accountNumber = rs?.accountNumber.orEmpty()
        // Only the first balance counts; a null response, an empty list or a null amount gives
        // -1.0.
        val amount = rs?.balances?.firstOrNull()?.availableAmount ?: -1.0
        // A null response counts as an error.
        val hasError = rs?.hasError ?: true
        setBalanceWrapper(DecInfoWrapper(alias, cvu, accountNumber, amount, hasError))
    }

    /**
     * An empty or failed balance wins over visibility: with hasError true, the empty text shows
     * even while balanceVisible is true.
     */
    override fun getBalanceText(): String = when {
        isEmptyBalance -> resources.getString(R.string.dec_empty_balance_amount)
        balanceVisible -> FormatUtils.formatCurrency(wrapper.amount)
        else -> resources.getString(R.string.dec_hidden_balance)
    }

    override fun getVisibilityIcon() = if (balanceVisible)
        R.drawable.ic_baseline_visibility
    else R.drawable.ic_baseline_visibility_off

    override fun getVisibilityToggleIcon() = if (balanceVisible)
        R.drawable.ic_home_dec_visibility_on
    else R.drawable.ic_home_dec_visibility_off

    /**
     * Inserts a space after six characters, e.g. "1234567890" becomes "123456 7890"; a number
     * shorter than six makes substring throw, and the catch returns an empty string.
     */
    override fun getMaskedAccountNumber(): String {
        return try {
            val visible = 6
            val part1 = wrapper.accountNumber.substring(0, visible)
            val part2 = wrapper.accountNumber.substring(visible)
            "$part1 $part2"
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns the text for the new state, so a caller can refresh the label with one call.
     */
    override fun toggleVisibility(): String? {
        balanceVisible = !balanceVisible
        session.putBooleanPref(
            "IS_DEC_BALANCE_VISIBLE",
            balanceVisible)
        return getBalanceText()
    }

    override fun isBalanceVisible(): Boolean = balanceVisible

}
