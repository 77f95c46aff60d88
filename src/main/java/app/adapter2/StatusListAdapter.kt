/*
 * Shows booking times as cards whose text colour and card background come from each BookingTimeVM,
 * and passes taps to the listener by position. setItems copies the new list into the adapter's own
 * list and redraws every row. The two view types separate selected from unselected items only for
 * recycling, since both inflate the same layout.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.booking.model.BookingTimeVM
import app.ui.binding.BookingTimeItemBinding

class StatusListAdapter(private val context: Context, private val listener: (Int) -> Unit) :
    RecyclerView.Adapter<StatusListAdapter.StatusViewHolder>() {

    private val items: MutableList<BookingTimeVM> = mutableListOf()

    fun setItems(newList: List<BookingTimeVM>) {
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatusViewHolder {
        val binding =
            BookingTimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StatusViewHolder(context, binding, listener)
    }

    override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        // Selected items get 0 and all others get 1.
        return if (items[position].isSelected) SELECTED_ITEM else UNSELECTED_ITEM
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class StatusViewHolder(
        private val context: Context,
        private val binding: BookingTimeItemBinding,
        private val listener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BookingTimeVM, position: Int) {
            binding.tvHour.text = item.time
            binding.tvHour.setTextColor(ContextCompat.getColor(context, item.timeTextColor))

            binding.root.setCardBackgroundColor(ContextCompat.getColor(context, item.timeBackground))

            // The click listener is replaced on every bind with the position captured then;
            // setItems rebinds every row, so positions stay in step after a replacement.
            itemView.setOnClickListener { listener.invoke(position) }
        }
    }

    companion object {
        private const val SELECTED_ITEM = 0
        private const val UNSELECTED_ITEM = 1
    }
}
