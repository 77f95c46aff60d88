/*
 * Shows promotions under a SkeletonAdapter. addPromotions appends items and ends the loading
 * state. After that, getDataItemCount reports the list size, and each data holder is a
 * PromotionViewHolder bound to the item at its position, with clicks routed to callback.
 */
package app.promotions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.promotions2.PromotionOnListViewModel
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.PromotionItemBinding

class PromotionsAdapter(
    skeletonAdapterConfig: SkeletonConfig,
    private val callback: (PromotionOnListViewModel) -> Unit
) : SkeletonAdapter(skeletonAdapterConfig) {

    private val promotions = ArrayList<PromotionOnListViewModel>()

    override fun getDataItemCount(): Int {
        return promotions.size
    }

    override fun bindDataViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound rather than failing.
        when (holder) {
            is PromotionViewHolder -> holder.bind(promotions[position])
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PromotionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionViewHolder(binding, callback)
    }

    fun addPromotions(promotions: List<PromotionOnListViewModel>) {
        this.promotions.addAll(promotions)
        // This runs after every append, even an empty one, so an empty result still ends loading.
        setShowLoading(false)
    }
}
