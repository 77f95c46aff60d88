/*
 * Shows a list of benefits in a RecyclerView through SkeletonAdapter's data hooks, one row per
 * benefit. setBenefits swaps the backing list and getDataItemCount reports its size.
 * createDataViewHolder inflates a row, and bindDataViewHolder hands the benefit and the click
 * callback to BenefitCatalogViewHolder, which fills the row and reports the benefit's id when it
 * is tapped.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.BenefitCatalogItemBinding
import com.alretia.data.model.promotions.catalog.Benefit
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.HideViewOnLoadCallback
import app.util.view.setInvisibleIf
import java.util.Locale

class BenefitCatalogAdapter(
    adapterConfig: SkeletonConfig,
    private val listener: (String?) -> Unit,
) : SkeletonAdapter(
    adapterConfig
) {
    /**
     * Nullable: a null list counts as zero items, and binding is skipped.
     */
    private var benefits: List<Benefit>? = ArrayList()

    override fun getDataItemCount(): Int = benefits?.size ?: 0

    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (benefits != null) {
            // The cast holds because createDataViewHolder only returns this holder type.
            val cityViewHolder = viewHolder as BenefitCatalogViewHolder
            cityViewHolder.bind3(benefits!![position], listener)
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_benefit_catalog, parent, false)
        return BenefitCatalogViewHolder(BenefitCatalogItemBinding.bind(viewHolder))
    }

    /**
     * Only replaces the reference; no notify call is made here.
     */
    fun setBenefits(newBenefits: List<Benefit>?) {
        this.benefits = newBenefits
    }
    class BenefitCatalogViewHolder(private val binding: BenefitCatalogItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind3(benefit: Benefit, listener: (String?) -> Unit) {

            binding.icBenefit.run {
                // Points above zero fill the label, so 150 gives the points_short_label text
                // formatted with "150". Zero or less leaves it empty, and the divider is passed
                // the opposite condition.
                val hasPoints = benefit.points > 0
                dividerView.setInvisibleIf(hasPoints)
                tvBenefitPts.setInvisibleIf(!hasPoints)
                tvBenefitPts.text = if (hasPoints)  root.context.getString(R.string.points_short_label).format(benefit.points.toString()) else ""

                tvBenefitCategory.text = benefit.categoryName.uppercase(Locale.getDefault())
                tvBenefitDescription.text = benefit.title
                // Only the first image URL is used. A null or empty list passes an empty URL (no image).
                AvatarImageLoader.loadImageOrNotifySuccess(benefit.benefitImageUrl?.firstOrNull().orEmpty(),this.ivBenefit, HideViewOnLoadCallback(slBenefitImage))
                root.setOnClickListener { listener(benefit.id) }
            }

        }
    }
}
