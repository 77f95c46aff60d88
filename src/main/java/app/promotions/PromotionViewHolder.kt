/*
 * Binds one promotion card. It tints the container with the item's color, sends clicks to the
 * listener with that item, and passes the image, views, position and unregistered flag to
 * AvatarImageLoader. bind returns the container view.
 */
package app.promotions

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.promotions2.PromotionOnListViewModel
import app.ui.binding.PromotionItemBinding
import com.alretia.jpm.utils.AvatarImageLoader

class PromotionViewHolder(
    private val binding: PromotionItemBinding,
    private val listener: (PromotionOnListViewModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root.rootView) {

    fun bind(data: PromotionOnListViewModel): ConstraintLayout = binding.rvlContainerPomotion.apply {
        // data.color is a color resource ID, resolved against the container's context.
        setBackgroundColor(ContextCompat.getColor(context, data.color))
        // The listener is replaced on every bind, so a recycled holder reports the item it was
        // last bound to.
        setOnClickListener {
            listener(data)
        }

        AvatarImageLoader.loadLottieAvatar(
            data.image,
            binding.imgPromotion,
            binding.rootCard,
            binding.giftAnimation,
            data.position,
            data.isUnregisteredUser
        )
    }
}
