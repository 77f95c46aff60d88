package app.ui.sections2

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper as u_2
import app.account.AccountCountView
import app.adapter3.BaseItemViewHolder
import app.cp.sections.FwDescriptionSection
import app.alrarel.adapter.DescriptionAdapter
import app.snap.OnSnapPositionChangeListener
import app.snap.SnapScrollListener
import app.ui.binding.AlraRelCarouselBinding

class IconListViewHolder(
    binding: AlraRelCarouselBinding,
    counts: AccountCountView?
) : BaseItemViewHolder(binding, counts) {

    private val snapHelper = u_2()

    // Refreshes the position indicator whenever the carousel snaps to another item.
    private val scrollListener =
        SnapScrollListener(snapHelper, object : OnSnapPositionChangeListener {
            override fun onSnapPositionChanged(index: Int) {
                findIconView(index)
            }
        })

    /**
     * Horizontal layout and snap attachment happen once per holder, not on every bind.
     */
    init {
        with(binding.carouselList) {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            snapHelper.attachToRecyclerView(this)
        }
    }

    fun bind(section: FwDescriptionSection) = with(binding.carouselList) {
        // A new adapter is created on every bind, so a recycled holder never shows the previous
        // section's descriptions.
        adapter = DescriptionAdapter(section.descriptions)
        n(scrollListener)
    }

    /**
     * Sets the indicator image from the count provider for the snapped index. The image stays
     * unchanged when the provider is null. The same view is always returned.
     */
    private fun findIconView(index: Int): ImageView {
        val iconView = binding.carouselIndex

        val countProvider = itemFactoryValue()
        countProvider?.let {
            iconView.setImageResource(
                countProvider.getCount(index)
            )
        }

        return iconView
    }
}
