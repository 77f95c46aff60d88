/*
 * Shows a fixed list of DecTrackingInfo names as clickable rows, with a divider under every row
 * but the last. getItemCount and onBindViewHolder both read the same list given at construction,
 * and onBindViewHolder delegates to bindItem, which works out whether the divider is shown. Clicks
 * send the holder's current adapter position to the listener.
 */
package app.movements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DecCashInOptionBinding
import app.util.view.setGoneIf
import dec.model.DecTrackingInfo

class MovementListAdapter(
    private val list: List<DecTrackingInfo>,
    private val listener: (itemPosition: Int) -> Unit
) : RecyclerView.Adapter<MovementListAdapter.MovementListViewHolder>() {
    class MovementListViewHolder(
        private val binding: DecCashInOptionBinding,
        private val listener: (itemPosition: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Set once per holder, not per bind, because the position is read only when the click
            // happens.
            binding.root.setOnClickListener { handleClick(it) }
        }

        fun bind(item: DecTrackingInfo, showDivider: Boolean) = with(binding) {
            name.text = item.name
            divider.setGoneIf(!showDivider)
        }

        /**
         * bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder has no adapter
         * position, and that value reaches the listener as it is.
         */
        private fun handleClick(view: View) = listener(this.bindingAdapterPosition)

    }

    fun bindItem(holder: MovementListViewHolder, position: Int) {
        // With three items, positions 0 and 1 get a divider and position 2 does not; a single item
        // gets none.
        holder.bind(list[position], position != list.size - 1)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MovementListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MovementListViewHolder(
            DecCashInOptionBinding.inflate(inflater, parent, false),
            listener
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MovementListViewHolder, position: Int) {
        bindItem(holder, position)
    }
}
