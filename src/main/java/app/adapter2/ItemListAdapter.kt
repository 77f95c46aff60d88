/*
 * Shows booking days as cards whose text and card colours come from each BookingDateVM, and passes
 * taps to the listener by position. setItems copies the new list into the adapter's own list and
 * redraws every row. The view type is derived from availability and selection, so rows in
 * different states are recycled separately. When attached to a RecyclerView with a
 * LinearLayoutManager, it registers a ScrollTracker that reports the first visible position
 * through scrollListener; other layout managers get no tracking.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.BookingDateVM
import app.ui.binding.ListItemBoxesBookingDayBinding

class ItemListAdapter(
    private val context: Context,
    private val listener: (Int) -> Unit,
    internal val scrollListener: (Int) -> Unit
) : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>() {

    private val items: MutableList<BookingDateVM> = mutableListOf()

    fun setItems(newList: List<BookingDateVM>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ListItemBoxesBookingDayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(context, binding, listener)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].run {
            // Availability is checked first, so a day that is both selected and unavailable gets
            // DISABLED_VIEW_TYPE (2). All three types use the same layout; the type only separates
            // recycling pools.
            return when {
                !isAvailable -> {
                    DISABLED_VIEW_TYPE
                }

                isSelected -> {
                    SELECTED_VIEW_TYPE
                }

                else -> {
                    UNSELECTED_VIEW_TYPE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        val layoutManager = recyclerView.layoutManager
        // Skips tracking when there is no layout manager yet or it is not linear, since
        // ScrollTracker casts to LinearLayoutManager.
        if (layoutManager != null && layoutManager is LinearLayoutManager) {
            recyclerView.addOnScrollListener(ScrollTracker(layoutManager, this))
        }
    }

    class ItemViewHolder(
        private val context: Context,
        private val binding: ListItemBoxesBookingDayBinding,
        private val listener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookingDateVM, position: Int) {
            binding.tvDay.text = item.day
            binding.tvDay.setTextColor(ContextCompat.getColor(context, item.dayNumColor))

            binding.tvNumber.text = item.number
            binding.tvNumber.setTextColor(ContextCompat.getColor(context, item.dayNumColor))

            // The position is captured at bind time; setItems rebinds every row, so it stays
            // current after a list replacement.
            binding.root.setOnClickListener { listener.invoke(position) }

            binding.root.setCardBackgroundColor(ContextCompat.getColor(context, item.dayBackground))

            // This must follow setOnClickListener, which makes the view clickable again;
            // unavailable days then ignore taps.
            binding.root.isClickable = item.isAvailable
        }
    }

    companion object {
        private const val SELECTED_VIEW_TYPE = 0
        private const val UNSELECTED_VIEW_TYPE = 1
        private const val DISABLED_VIEW_TYPE = 2
    }
}
