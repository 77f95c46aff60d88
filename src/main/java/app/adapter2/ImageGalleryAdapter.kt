/*
 * Shows image rows, a trailing "more info" card, or a single empty-state row inside a
 * SkeletonAdapter. getDataItemCount and getBaseViewType agree on the layout: an empty list yields
 * one row of type 0, and in a list longer than five the last position becomes type 2.
 * createDataViewHolder maps these types to holders, and only image holders are bound with data.
 * Image clicks report the holder's current adapter position, and the more-info card calls its own
 * lambda.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.ItemMoreStoreBinding
import app.ui.binding.ItemStoreBinding
import app.ui.binding.StoreEmptyStateBinding
import com.alretia.jpm.utils.AvatarImageLoader

class ImageGalleryAdapter(private val listener: ((Int) -> Unit), private val moreInfoListener: (() -> Unit), adapterConfig: SkeletonConfig) : SkeletonAdapter(adapterConfig) {

    private val items = mutableListOf<Any>()

    // An empty list still shows one placeholder row
    override fun getDataItemCount(): Int {
        return if (items.isEmpty()) 1 else items.size
    }

    // 0: empty state, 1: image, 2: "more info" card on the last row of lists longer than five
    override fun getBaseViewType(position: Int): Int {
        return when {
            items.isEmpty() -> 0
            // With six items, positions 0 to 4 are images and position 5 is the more-info card;
            // with exactly five items, all five are images.
            position == items.size - 1 && items.size > 5 -> 2
            else -> 1
        }
    }

    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is ImageViewHolder -> viewHolder.bindImage(items[position] as String)
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> ImageViewHolder(ItemStoreBinding.inflate(inflater, parent, false), listener)
            2 -> MoreInfoViewHolder(ItemMoreStoreBinding.inflate(inflater, parent, false), moreInfoListener)
            else -> EmptyViewHolder(StoreEmptyStateBinding.inflate(inflater, parent, false))
        }
    }

    fun setItems(array: List<Any>) {
        items.clear()
        items.addAll(array)
        setShowLoading(false)
        notifyDataSetChanged()
    }

    class ImageViewHolder(private val binding: ItemStoreBinding, private val listener: ((Int) -> Unit)) : RecyclerView.ViewHolder(binding.root) {

        init {
            // adapterPosition is read at click time, so the reported index follows the row's
            // current place in the list.
            binding.root.setOnClickListener { listener(adapterPosition) }
        }

        fun bindImage(imageUrl: String) {
            // An empty URL skips loading and clears the image view.
            if (imageUrl.isNotEmpty()) AvatarImageLoader.loadImage(null, imageUrl, binding.image)
            else binding.image.setImageDrawable(null)
        }
    }

    class MoreInfoViewHolder(binding: ItemMoreStoreBinding, private val listener: (() -> Unit)) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.bgContainer.setOnClickListener { listener() }
        }
    }

    class EmptyViewHolder(itemView: StoreEmptyStateBinding) : RecyclerView.ViewHolder(itemView.root) {

    }
}
