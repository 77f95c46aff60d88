/*
 * Shows a list of selectable benefit cards and reports taps to a SelectionListener. The adapter
 * and every view holder share the same benefits list, so a tap sets the tapped item's isSelected
 * flag in that list. The listener is then told whether any item in the shared list is selected,
 * along with the tapped position. getSelectedBenefits reads the same flags back as positions.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.full.viewmodel.FullStoreBenefitVM
import app.ui.binding.FullBenefitBinding
import app.util.view.setGoneIf

class BenefitsAdapter(private val context: Context,
                      private val benefits: ArrayList<FullStoreBenefitVM>,
                      private val listener: SelectionListener)
    : RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder>() {

    // Positions of the selected benefits
    fun getSelectedBenefits() : List<Int> {
        // For three items with flags true at indexes 0 and 2 this returns [0, 2]; with none
        // selected it returns an empty list.
        return benefits.withIndex().filter { it.value.isSelected }.map { it.index }
    }

    interface SelectionListener {
        /**
         * allowConfirm is true when at least one benefit in the shared list is selected; position
         * is the row index captured when the card was bound.
         */
        fun onSelectionChanged(allowConfirm: Boolean, position: Int)
    }

    class BenefitViewHolder(private val binding: FullBenefitBinding,
                            private val listener: SelectionListener,
                            private val context: Context,
                            private val benefitsList: ArrayList<FullStoreBenefitVM>)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FullStoreBenefitVM, position: Int) {
            binding.discountTitleText.text = item.title
            binding.discountSubtitleText.text = item.subtitle
            // The overlay and check icon follow isSelected as it is read during this bind.
            binding.blurredView.setGoneIf(!item.isSelected)
            binding.checkIcon.setGoneIf(!item.isSelected)
            // backgroundColor is used as a color resource id and resolved against the adapter's
            // context.
            binding.cardBenefitView.setBackgroundTintList(ContextCompat.getColorStateList(context, item.backgroundColor))

            binding.cardBenefitView.setOnClickListener {
                // A tap only ever sets the flag to true; nothing in this class sets it back to
                // false.
                item.isSelected = true
                listener.onSelectionChanged(benefitsList.any { it.isSelected }, position)
            }
        }


    }

    fun bindBenefit(holder: BenefitViewHolder, position: Int) {
        holder.bind(benefits[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BenefitViewHolder {
        val itemBinding =
            FullBenefitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Passing the adapter's own list lets the holder check selection across all rows, not only
        // its own item.
        return BenefitViewHolder(itemBinding, listener, context, benefits)
    }

    override fun getItemCount(): Int = benefits.size

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) =
        bindBenefit(holder, position)
}
