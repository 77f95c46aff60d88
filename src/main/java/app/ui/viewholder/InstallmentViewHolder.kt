/*
 * Binds a payment total row and, only for financed items, its installment amount and description.
 */
package app.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model2.FbItemBase
import app.model2.InstallmentItem
import app.ui.binding.ItemTotalPymtFeedbackBinding
import com.alretia.jpm.utils.FormatUtils
import app.util.view.setVisibilityAll

class InstallmentViewHolder(private val binding: ItemTotalPymtFeedbackBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FbItemBase) {
        if (item is InstallmentItem) {
            binding.tvDesc.text = item.description
            binding.tvAmount.text = item.total

            // Both branches set visibility, so a recycled holder never keeps installment views
            // left over from a previous financed item.
            if (item.financed) {
                setVisibilityAll(View.VISIBLE, binding.tvInstallmentAmount, binding.tvInstallmentDesc)
                binding.tvInstallmentAmount.text = item.installmentAmount
                binding.tvInstallmentDesc.text = item.installmentDesc
            } else {
                setVisibilityAll(View.GONE, binding.tvInstallmentAmount, binding.tvInstallmentDesc)
            }

            // Bottom padding uses item.installments as dp, so 12 installments give 4 dp above and
            // 12 dp below.
            binding.root.setPadding(0, FormatUtils.dpToPx(4), 0, FormatUtils.dpToPx(item.installments))
        }
    }
}
