/*
 * Displays benefit images in a SkeletonAdapter list and forwards card taps to a lambda as
 * positions. setItems supplies the data, turns the loading state off and redraws all rows. Each
 * row loads its image through AvatarImageLoader and captures its position for the click.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.CynovoBenefitsBinding2
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM.CynoVoBenefitDM
import com.alretia.jpm.utils.AvatarImageLoader

class CynoVoAdapter(
    val listener: ((position: Int) -> Unit),
    val context: Context,
    adapterConfig: SkeletonConfig
) : SkeletonAdapter(adapterConfig) {

    /**
     * Must be assigned through setItems before getDataItemCount or binding reads it, because
     * reading an unassigned lateinit property throws.
     */
    lateinit var data: List<CynoVoBenefitDM>
    override fun getDataItemCount(): Int = data.size

    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as StoreBoxViewHolder).bindImage(data[position].image, position)
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StoreBoxViewHolder(
            CynovoBenefitsBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun setItems(array: List<CynoVoBenefitDM>) {
        data = array
        setShowLoading(false)
        notifyDataSetChanged()
    }

    inner class StoreBoxViewHolder(private val binding: CynovoBenefitsBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bindImage(imageUrl: String, position: Int) {
            // An empty image string skips loading and leaves whatever image the view already
            // shows.
            if (imageUrl.isNotEmpty()) AvatarImageLoader.loadImage(context, imageUrl, binding.image)
            binding.card.setOnClickListener { listener(position) }
        }
    }
}
