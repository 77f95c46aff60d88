/*
 * Shows a fixed number of placeholder rows while loading, then the subclass's real rows,
 * optionally followed by one trailing footer row. Subclasses supply the data row count, creation
 * and binding. getItemCount, getItemViewType and onCreateViewHolder all read the shared mutable
 * SkeletonConfig to pick the mode, so the setters change that config and then send change
 * notifications for RecyclerView to query again. When skeletonShutDown is set, all three paths go
 * straight to the subclass's data rows.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.widgets.YPFSkeletonLoader

/**
 * adapterConfig is mutated in place by the setters below, and every count or type query reads its
 * current flags.
 */
abstract class SkeletonAdapter(private val adapterConfig: SkeletonConfig) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun getDataItemCount(): Int

    abstract fun createDataViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder

    abstract fun bindDataViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    )

    /**
     * Returns 0 for every row unless overridden. Overrides must avoid 12 and 34, which
     * onCreateViewHolder sends to the footer and skeleton branches instead of createDataViewHolder
     * unless skeletons are shut down.
     */
    open fun getBaseViewType(position: Int): Int = 0

    /**
     * Example: with showLoading true and skeletonNumber 5, the count is 5 whatever the data holds;
     * with loading off, pagination on and 10 data rows, the count is 11, with the footer at index
     * 10.
     */
    override fun getItemCount(): Int =
        if (!adapterConfig.skeletonShutDown) {
            when {
                adapterConfig.showLoading -> adapterConfig.skeletonNumber
                adapterConfig.paginationEnabled -> getDataItemCount() + 1
                else -> getDataItemCount()
            }
        } else {
            getDataItemCount()
        }

    override fun getItemViewType(position: Int): Int =
        if (!adapterConfig.skeletonShutDown) {
            when {
                adapterConfig.showLoading -> VIEW_TYPE_SKELETON
                // The footer sits at index getDataItemCount(), one past the last data row.
                adapterConfig.paginationEnabled && position == getDataItemCount() -> VIEW_TYPE_PAGINATION
                else -> getBaseViewType(position)
            }
        } else {
            getBaseViewType(position)
        }

    fun setPaginationEnabled(enabled: Boolean) {
        this.adapterConfig.paginationEnabled = enabled
        // Turning pagination on or off changes both the count and one view type, so the whole list
        // is refreshed.
        notifyDataSetChanged()
    }

    /**
     * Announces only the footer slot at getDataItemCount(). This assumes the flag really changes;
     * calling it with the current value reports a row that was not added or removed.
     */
    fun updatePaginationItem(enabled: Boolean) {
        this.adapterConfig.paginationEnabled = enabled
        if (enabled) {
            notifyItemInserted(getDataItemCount())
        } else {
            notifyItemRemoved(getDataItemCount())
        }
    }

    fun setShowLoading(enabled: Boolean) {
        // Only sets the flag; the caller must trigger the refresh itself.
        this.adapterConfig.showLoading = enabled
    }

    fun setShowLoadingAndClear(enabled: Boolean) {
        this.adapterConfig.showLoading = enabled
        // Reports the first skeletonNumber rows as removed and announces no new rows.
        notifyItemRangeRemoved(0, adapterConfig.skeletonNumber)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        when (holder) {
            is SkeletonViewHolder -> {
                // A first-item margin pair is (left, right) in dp; setMargin converts it to px.
                if (position == 0) {
                    adapterConfig.marginHorizontalFirstItem?.let {
                        holder.itemView.layoutParams = setMargin(holder.itemView, left = it.first, right = it.second)
                    }
                }
                // The last skeleton row is index skeletonNumber - 1. With skeletonNumber 1, both
                // margin blocks run and the last-item margins win.
                if (position == adapterConfig.skeletonNumber - 1) {
                    adapterConfig.marginHorizontalLastItem?.let {
                        holder.itemView.layoutParams = setMargin(holder.itemView, left = it.first, right = it.second)
                    }
                }
            }

            is ItemViewHolder -> {
                // Pagination
            }

            else -> {
                // Data rows. When skeletons are shut down, every row reaches this branch, because
                // only data holders are created.
                bindDataViewHolder(holder, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        if (adapterConfig.skeletonShutDown) {
            return createDataViewHolder(parent, viewType)
        }

        return when (viewType) {
            VIEW_TYPE_PAGINATION -> {
                ItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(adapterConfig.paginationLayout, parent, false),
                )
            }

            VIEW_TYPE_SKELETON -> {
                val view =
                    if (adapterConfig.overwriteSkeleton) {
                        LayoutInflater.from(parent.context).inflate(adapterConfig.skeletonLayout, parent, false)
                    } else {
                        // The root of skeleton_base must be a YPFSkeletonLoader, or this cast
                        // throws ClassCastException.
                        val skeletonContainer =
                            LayoutInflater
                                .from(parent.context)
                                .inflate(R.layout.skeleton_base, parent, false) as YPFSkeletonLoader

                        val skeletonView =
                            LayoutInflater.from(parent.context).inflate(adapterConfig.skeletonLayout, parent, false)
                        skeletonContainer.addView(skeletonView)

                        // In vertical lists the wrapper is stretched to full width with its
                        // padding and margins cleared; requestLayout makes the changed params take
                        // effect.
                        if (adapterConfig.orientation == LinearLayoutCompat.VERTICAL) {
                            skeletonContainer.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                            skeletonContainer.setPadding(0, 0, 0, 0)

                            (skeletonContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                setMargins(0, 0, 0, 0)
                            }
                            skeletonContainer.requestLayout()
                        }

                        skeletonContainer
                    }
                // Apply alpha if it's at least 0 and below 1
                if (adapterConfig.alpha >= 0f && adapterConfig.alpha < 1f) {
                    // The default alpha of 1f fails the check, so the view keeps its inflated
                    // alpha.
                    view.alpha = adapterConfig.alpha
                }
                SkeletonViewHolder(view)
            }

            else -> {
                createDataViewHolder(parent, viewType)
            }
        }
    }

    /**
     * The item's layoutParams must be MarginLayoutParams, or the cast throws. All four sides are
     * reset, so top and bottom become 0. It returns the same params object, and callers assign it
     * back to apply the change.
     */
    private fun setMargin(
        view: View,
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0,
    ): ViewGroup.MarginLayoutParams =
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(
                FormatUtils.dpToPx(left),
                FormatUtils.dpToPx(top),
                FormatUtils.dpToPx(right),
                FormatUtils.dpToPx(bottom),
            )
        }

    /**
     * An empty marker type, told apart from footer holders by the type check in onBindViewHolder.
     */
    private class SkeletonViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView)

    private class ItemViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView)

    companion object {
        /**
         * These must differ from every value getBaseViewType returns.
         */
        private const val VIEW_TYPE_SKELETON = 12
        private const val VIEW_TYPE_PAGINATION = 34
    }
}
