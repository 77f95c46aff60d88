/*
 * Binds a single movement. The amount is formatted as currency and stripped of all whitespace. The
 * creation time is shown twice: once as a UTC relative date, and once as a relative date built
 * with withLetterCap set.
 */
package app.velnelor.viewholders

import app.adapter3.BaseItemViewHolder
import app.ui.binding.ItemDecSimpleMovementBinding
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.ElapsedTimeConfig
import com.alretia.jpm.utils.FormatUtils
import dec.event.DecMovementSelected

class SimpleMovementViewHolder(
    binding: ItemDecSimpleMovementBinding,
) : BaseItemViewHolder(binding, null) {
    fun bindSimpleMovement(decSimpleMovementSection: DecMovementSelected) {
        with(binding as ItemDecSimpleMovementBinding) {
            val dm = decSimpleMovementSection.movement
            val dateFormatted = FormatUtils.formatCurrency(dm.amount)
            // The regex removes every whitespace character, including any between the currency
            // symbol and the digits.
            val withoutSpaces = dateFormatted.replace("\\s".toRegex(), "")
            val dateWithdraw = DateUtils.formatRelativeDate(ElapsedTimeConfig(dm.createdAt, false, withLetterCap = true))
            txtDate.text = DateUtils.formatRelativeDateUtc(dm.createdAt)
            txtAmount.text = withoutSpaces
            txtWithdrawDate.text = dateWithdraw
        }
    }
}
