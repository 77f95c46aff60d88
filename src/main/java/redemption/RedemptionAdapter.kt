package redemption

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemPurchaseRedemptionBinding
import app.ui.listener.PositionListener
import app.util.view.setGoneIf
import cards2.BaseCard
import cards2.ButtonCard
import cards2.TitleCard

/**
 * The redemptions a purchase can apply (cards built by RedemptionItemsMapper), one row each, in the
 * summary's carousel and the redemption dialog; a tapped row's position goes to the listener.
 */
class RedemptionAdapter(private val items: List<*>, private val listener: PositionListener) :
    RecyclerView.Adapter<RedemptionAdapter.Holder>() {

    class Holder(val binding: ItemPurchaseRedemptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemPurchaseRedemptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.binding) {
        val card = items[position] as BaseCard
        txtDiscountTitle.text = (card as? TitleCard)?.title ?: (card as? ButtonCard)?.title
        txtDiscountSubtitle.text = (card as? TitleCard)?.subtitle ?: (card as? ButtonCard)?.subtitle
        imgCheck.setGoneIf(!card.enabled)
        root.setOnClickListener { listener.onPositionChanged(holder.bindingAdapterPosition) }
    }
}
