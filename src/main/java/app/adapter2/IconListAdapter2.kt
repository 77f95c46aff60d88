/*
 * Lists legal info entries as rows with a name and an icon resource and reports taps by row
 * position. The click listener is attached once per holder when it is created and reads
 * bindingAdapterPosition at tap time, so it reports where the row currently sits rather than where
 * it was first bound.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.legal.model.LegalInfoVM
import app.ui.binding.ListItemLegalBinding

class IconListAdapter2(private val items: List<LegalInfoVM>, private val listener: (Int) -> Unit) :
    RecyclerView.Adapter<IconListAdapter2.IconViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val binding = ListItemLegalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IconViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class IconViewHolder(private val binding: ListItemLegalBinding, private val listener: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) for a holder not bound to
            // this adapter, and that value is passed to the listener unchanged.
            binding.root.setOnClickListener { listener.invoke(bindingAdapterPosition) }
        }

        fun bind(item: LegalInfoVM) {
            binding.run {
                tvName.text = item.name
                ivIcon.setImageResource(item.icon)
            }
        }
    }
}
