/*
 * Turns a movement domain record into a display view model. map2 first parses the raw type,
 * channel and status strings into enums. It parses the type first, because the type decides which
 * status vocabulary applies. The enums then choose the description text, the amount sign, the
 * color and the relative date shown to the user.
 */
package mp

import app.android.resources.ResourceAccess
import com.alretia.data.model.dec.Channel
import com.alretia.data.model.dec.Status
import com.alretia.data.model.dec.TransactionTypes
import com.alretia.data.model.dec.domain.DecMovementDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.FormatUtils
import dec.model.DecMovementVM
import mapping.NestedListMapper

class DecMovementMapper(private val appResources: ResourceAccess)
    : NestedListMapper<DecMovementDM, DecMovementVM>(){

    /**
     * Removes all whitespace from the formatted currency, such as a gap between the symbol and the
     * digits. It prefixes "+" only for DEPOSIT and "-" for every other type.
     */
    private fun formatAmount(amount: Double, types: TransactionTypes): String {
        val amountFormat: String = FormatUtils.formatCurrency(amount).replace(Regex("""\s"""), "")

        return if (types === TransactionTypes.DEPOSIT) {
            "+${amountFormat}"
        } else {
            "-${amountFormat}"
        }
    }

    /**
     * Matches the COELSA channel string exactly; any other value, including an empty one, becomes
     * WALLET.
     */
    private fun toChannel(channelName: String): Channel {
        return if (channelName == Channel.COELSA.channel) {
            return Channel.COELSA
        } else {
            Channel.WALLET
        }
    }

    /**
     * A refunded movement keeps the default black. Otherwise a DEPOSIT is green, and a rejected
     * HOLD_CASH_OUT or an errored TRANSFER is black. && binds tighter than ||, so both pairs group
     * as written. Everything else is watermelon; for example, TRANSFER with ACCEPT is watermelon.
     */
    private fun resolveColor(types: TransactionTypes, isRefunded: Boolean, status: Status): Int {
        var color: Int = R.color.black_txt

        if (!isRefunded) {
            if (types == TransactionTypes.DEPOSIT) {
                color = R.color.bg_green_light

            } else if (types == TransactionTypes.HOLD_CASH_OUT
                    && status == Status.TRANSFER_REJECTED
                    || (types == TransactionTypes.TRANSFER
                            && status == Status.TRANSFER_ERROR)) {
                color = R.color.black_txt

            } else {
                color = R.color.watermelon
            }
        }

        return color
    }


    private fun formatDate(date: String): String
            = DateUtils.formatRelativeDateInZone(date, false)

    /**
     * The when is used as an expression with no else, so every TransactionTypes constant needs a
     * branch here. A WITHDRAW through COELSA uses the devolution text instead of the withdraw
     * text.
     */
    private fun describeMovement(types: TransactionTypes, channel: Channel): String {
        var messageRes : Int = when(types) {
            TransactionTypes.TRANSFER -> R.string.dec_transfer_movement
            TransactionTypes.HOLD_CASH_OUT -> R.string.dec_transfer_movement
            TransactionTypes.HOLD -> R.string.dec_withdraw_movement
            TransactionTypes.WITHDRAW -> {
                if (channel == Channel.COELSA)
                    R.string.dec_withdraw_devolution_movement
                else
                    R.string.dec_withdraw_movement

            }
            TransactionTypes.REFUND -> R.string.dec_withdraw_devolution_movement
            TransactionTypes.DEPOSIT -> R.string.dec_deposit_movement
        }

        return appResources.getString(messageRes)
    }

    /**
     * Recognizes four status strings. Any other value falls back to ACCEPT.
     */
    private fun toStatus(value: String): Status{

        return when(value){
            Status.ACCEPT.status -> Status.ACCEPT
            Status.REFUNDED.status -> Status.REFUNDED
            Status.REFUNDING.status -> Status.REFUNDING
            Status.REVERSED.status -> Status.REVERSED
            else -> Status.ACCEPT
        }
    }

    /**
     * A pending status is shown as ACCEPT for a TRANSFER but stays TRANSFER_PENDING for a
     * HOLD_CASH_OUT. Unknown strings become ACCEPT.
     */
    private fun toTransferStatus(value: String, isTransfer: Boolean): Status{

        return when(value){
            Status.TRANSFER_PENDING.status -> if(isTransfer) Status.ACCEPT else Status.TRANSFER_PENDING
            Status.TRANSFER_REJECTED.status -> Status.TRANSFER_REJECTED
            Status.TRANSFER_ERROR.status -> Status.TRANSFER_ERROR
            else -> Status.ACCEPT
        }
    }

    /**
     * Any string other than the four listed values becomes DEPOSIT. Such a movement is therefore
     * shown with a "+" sign and in green.
     */
    private fun toTransactionType(value: String): TransactionTypes{

        return when(value){
            TransactionTypes.WITHDRAW.transactionType -> TransactionTypes.WITHDRAW
            TransactionTypes.HOLD.transactionType -> TransactionTypes.HOLD
            TransactionTypes.HOLD_CASH_OUT.transactionType -> TransactionTypes.HOLD_CASH_OUT
            TransactionTypes.TRANSFER.transactionType -> TransactionTypes.TRANSFER
            else -> TransactionTypes.DEPOSIT
        }
    }

    override fun map1(o2: DecMovementVM): DecMovementDM {
        TODO("Not yet implemented")
    }

    override fun map2(o1: DecMovementDM): DecMovementVM {

        val transactionType: TransactionTypes = toTransactionType(o1.transactionType)
        val channel: Channel = toChannel(o1.channel)
        // Transfer-like types read their status from the transfer vocabulary. For example, the
        // REFUNDED string on a TRANSFER does not match there and becomes ACCEPT.
        val status =
            if (transactionType == TransactionTypes.HOLD_CASH_OUT || transactionType == TransactionTypes.TRANSFER)
                toTransferStatus(o1.status, transactionType == TransactionTypes.TRANSFER)
            else
                toStatus(o1.status)

        val relativeDate = formatDate(o1.createdAt)
        val describeMovement = describeMovement(transactionType, channel)
        val amount = formatAmount(o1.amount, transactionType)
        // The refunded flag comes from the parsed status. toTransferStatus never returns REFUNDED,
        // so only non-transfer types can take the refunded black color.
        val color = resolveColor(transactionType, status == Status.REFUNDED, status)

        return DecMovementVM(
                date = relativeDate,
                action = describeMovement,
                amount = amount,
                colorRes =  color,
                status = status
        )
    }
}
