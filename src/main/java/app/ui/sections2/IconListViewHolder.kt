/*
 * Shows a horizontal carousel of description cards that snaps one page at a time, with an
 * indicator image alongside. The layout manager and the PagerSnapHelper are set once at
 * construction. bind supplies the DescriptionAdapter and adds the scroll listener, which passes
 * each snapped index to findIconView.
 */
package app.ui.sections2

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.account.AccountCountView
import app.adapter3.BaseItemViewHolder
import app.cp.sections.FwDescriptionSection
import app.alrarel.adapter.DescriptionAdapter
import snap.SnapOnScrollListener
import app.ui.binding.AlraRelCarouselBinding

class IconListViewHolder(
    override val binding: AlraRelCarouselBinding,
    counts: AccountCountView?
) : BaseItemViewHolder(binding, counts) {

    /**
     * One snap helper per holder, attached once in init because the holder's RecyclerView stays
     * the same across binds.
     */
    private val snapHelper = PagerSnapHelper()

    // Refreshes the position indicator whenever the carousel snaps to another item.
    private val scrollListener =
        SnapOnScrollListener(snapHelper) { index -> findIconView(index) }

    init {
        with(binding.rvAlraRelTopCarrousel) {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            snapHelper.attachToRecyclerView(this)
        }
    }

    fun bind(section: FwDescriptionSection) = with(binding.rvAlraRelTopCarrousel) {
        @Suppress("UNCHECKED_CAST") adapter = DescriptionAdapter(section.fwDescriptionVMs as MutableList<app.description.model.FWDescriptionViewModel>)
        addOnScrollListener(scrollListener)
    }

    /**
     * Sets the indicator image to the resource id that getCount returns for index. With no
     * AccountCountView, the image is left as it was. The view is returned either way.
     */
    private fun findIconView(index: Int): ImageView {
        val iconView = binding.ivCarrouselIndex

        val countProvider = (itemFactoryValue as AccountCountView?)
        countProvider?.let {
            iconView.setImageResource(
                countProvider.getCount(index)
            )
        }

        return iconView
    }
}
