/*
 * Shows benefit categories in a RecyclerView on top of SkeletonAdapter, as either cards or pills.
 * appendCategories and replaceCategories fill the list. The selection lives in each category's
 * isSelected flag, which selectCategoryById and toggleCategory rewrite before notifying a full
 * rebind. Each holder draws its look from that flag and reports taps by position to the
 * CategoryClickListener. The layout choice and the listener are read only when holders are
 * created, so both must be set before rows first appear.
 */
package app.adapter2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.BenefitCategoryAlternativeBinding
import app.ui.binding.ItemBenefitCategoryBinding
import com.alretia.data.model.benefits.BenefitCategory
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader

class BenefitCategoryAdapter(skeletonAdapterConfig: SkeletonConfig) : SkeletonAdapter(skeletonAdapterConfig) {

    private val categories = arrayListOf<BenefitCategory>()

    private var categoryClickListener:CategoryClickListener?=null

    // When set, categories are shown as pills instead of cards
    private var useAlternateLayout = false

    interface CategoryClickListener {
        fun onCategoryClick(position: Int)
    }

    override fun getDataItemCount(): Int = categories.size

    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val category = categories[position]
        // Dispatches on the holder's class rather than viewType, because createDataViewHolder
        // picks the class from useAlternateLayout alone.
        when (viewHolder) {
            is CategoryCardViewHolder -> viewHolder.bind(category)
            is CategoryPillViewHolder -> viewHolder.bind(category)
        }
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (useAlternateLayout) {
            val binding = BenefitCategoryAlternativeBinding.inflate(inflater, parent, false)
            CategoryPillViewHolder(binding,parent.context, categoryClickListener)
        } else {
            val binding = ItemBenefitCategoryBinding.inflate(inflater, parent, false)
            CategoryCardViewHolder(binding,parent.context, categoryClickListener)
        }
    }

    class CategoryCardViewHolder(
        private val binding: ItemBenefitCategoryBinding,
        private val context: Context,
        listener: CategoryClickListener?,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // adapterPosition is read at tap time, not bind time, so it follows moves. It can be
            // RecyclerView.NO_POSITION while the row is being removed.
            binding.root.setOnClickListener { listener?.onCategoryClick(adapterPosition) }
        }

        fun bind(item: BenefitCategory) {

            if (item.icon.isNotEmpty()) {
                AvatarImageLoader.loadImageSimple(item.icon, binding.iconBenefit)
            }

            binding.benefitBackground.background = ContextCompat.getDrawable(
                context,
                if (item.isSelected) R.drawable.bg_img_benefit_selected else R.drawable.bg_img_benefit
            )

            binding.txtTitleBenefit.text = item.name
        }
    }

    class CategoryPillViewHolder(
        private val binding: BenefitCategoryAlternativeBinding,
        private val context: Context,
        listener: CategoryClickListener?,
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener { listener?.onCategoryClick(adapterPosition) }
        }

        fun bind(item: BenefitCategory) {

            if (item.icon.isNotEmpty()) {
                AvatarImageLoader.loadImageSimple(item.icon, binding.iconBenefit)
            }

            // Selected pills tint the icon white and others dark gray. The tint is set on every
            // bind, so recycled rows don't keep an old color.
            androidx.core.widget.ImageViewCompat.setImageTintList(
                binding.iconBenefit,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        if (item.isSelected) R.color.white else R.color.color_gray_dark
                    )
                )
            )

            binding.benefitBackground.background = ContextCompat.getDrawable(
                context,
                if (item.isSelected) R.drawable.bg_img_benefit_alternavite else R.drawable.bg_alternative_category
            )

            binding.tvName.text = item.name
        }
    }

    /**
     * A null collection is ignored and leaves the loading state as it was. Otherwise the items go
     * after the current ones, with no notify call here.
     */
    fun appendCategories(collection: Collection<BenefitCategory>?) {
        if (collection != null) {
            categories.addAll(collection)
            setShowLoading(false)
        }
    }

    /**
     * Clears first so the result holds only the new items, then notifies once for the whole
     * change.
     */
    fun replaceCategories(arrBenefits: List<BenefitCategory>) {
        categories.clear()
        appendCategories(arrBenefits)
        notifyDataSetChanged()
    }

    fun setCategoryClickListener(category: CategoryClickListener?) {
        this.categoryClickListener = category
    }

    fun setUseAlternateLayout(useAlternate: Boolean) {
        useAlternateLayout = useAlternate
    }

    /**
     * Every category whose id equals the given one becomes selected, and all others are cleared.
     * An unknown id leaves none selected.
     */
    fun selectCategoryById(id: String) {
        categories.forEach { it.isSelected = (it.id == id) }
        notifyDataSetChanged()
    }

    /**
     * Matches with equals. The matching category flips, so toggling one that is already selected
     * leaves nothing selected. All others are cleared.
     */
    fun toggleCategory(category: BenefitCategory) {
        categories.forEach {
            if (it == category)
                it.toggleSelected()
            else
                it.isSelected = false
        }
        notifyDataSetChanged()
    }
}
