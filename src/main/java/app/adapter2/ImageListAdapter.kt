/*
 * Lists account entries as rows with a name and an icon, reporting taps by position. Each holder
 * sets its click listener once in init and looks up bindingAdapterPosition only when tapped, so
 * rebinding to another item needs no new listener.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.myaccount.MyAccountItem
import app.ui.binding.MyAccountListItemBinding

class ImageListAdapter(private val items: List<MyAccountItem>, private val listener: (Int) -> Unit) :
    RecyclerView.Adapter<ImageListAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = MyAccountListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ImageViewHolder(private val binding: MyAccountListItemBinding, private val listener: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // A tap on a holder that is no longer bound reports RecyclerView.NO_POSITION (-1),
            // which the listener receives without filtering.
            binding.root.setOnClickListener { listener.invoke(bindingAdapterPosition) }
        }

        fun bind(item: MyAccountItem) {
            binding.run {
                tvName.text = item.name
                ivIcon.setImageResource(item.icon)
            }
        }
    }
}
