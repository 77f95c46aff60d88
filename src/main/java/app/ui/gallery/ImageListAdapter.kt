/*
 * Feeds a RecyclerView with one image per string in the list. Each row loads its image through
 * AvatarImageLoader and passes its own holder as the Picasso callback. On success the holder
 * applies the provider's image scale type. On error it sets the fixed error drawable and uses the
 * placeholder scale type. Every holder created shares the same error resource and scale provider.
 */
package app.ui.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DetailImageLayoutBinding
import app.util.view.makeGone
import com.squareup.picasso.Callback
import com.alretia.jpm.utils.AvatarImageLoader

class ImageListAdapter(
    private val list: List<String>,
    private val errorImageRes: Int,
    private val detailImageScale: ScaleTypeProvider = DefaultScaleTypeProvider(),
) : RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    class ImageViewHolder(
        private val binding: DetailImageLayoutBinding,
        private val errorImageRes: Int,
        private val scale: ScaleTypeProvider,
    ) : RecyclerView.ViewHolder(binding.root), Callback {

        /**
         * Both callback outcomes use this, so the skeleton is hidden either way and only the scale
         * type differs.
         */
        private fun showImage(type: ImageView.ScaleType) {
            binding.skeletonLoader.makeGone()
            binding.image.scaleType = type
        }

        override fun onError(exception: Exception?) {
            binding.image.setImageResource(errorImageRes)
            showImage(scale.placeholderScaleType())
        }

        fun loadImage(item: String) {
            AvatarImageLoader.loadImageOrNotifyError(
                item,
                binding.image,
                this,
            )
        }

        override fun onSuccess() {
            showImage(scale.imageScaleType())
        }
    }

    private fun bindImage(
        holder: ImageViewHolder,
        position: Int,
    ) {
        // position indexes list directly, so the list must not change size without notifying the
        // adapter, since getItemCount reads list.size.
        holder.loadImage(list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            DetailImageLayoutBinding.inflate(
                layoutInflater,
                parent,
                false,
            )
        return ImageViewHolder(binding, errorImageRes, detailImageScale)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: ImageViewHolder,
        position: Int,
    ) {
        bindImage(holder, position)
    }
}
