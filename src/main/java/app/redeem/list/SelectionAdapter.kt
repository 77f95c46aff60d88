/*
 * Shows OptionItem entries in a RecyclerView as clickable option rows or as title rows.
 * getItemViewType maps each item's type to 0 or 1, onCreateViewHolder inflates the matching
 * binding for that number, and onBindViewHolder copies the item text into the holder's root view.
 * Only option rows receive onItemClick.
 */
package app.redeem.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DialogGenericOptionChooserTitleBinding
import app.ui.binding.OptionChooserItemBinding
import app.options.ItemType
import app.options.OptionItem

internal class SelectionAdapter(
    private val items: List<OptionItem>,
    private val onItemClick: ((Int) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.count()

    /**
     * The when must stay exhaustive over ItemType. The numbers 0 and 1 must agree with the
     * branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int) =
        when (items[position].type) {
            ItemType.OPTION -> 0
            ItemType.TITLE -> 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is OptionViewHolder -> holder.bind(item)
            is TitleViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        LayoutInflater.from(parent.context).let { inflater ->
            when (viewType) {
                // Any view type other than 0 produces a title row.
                0 -> OptionViewHolder(
                    OptionChooserItemBinding.inflate(inflater, parent, false),
                    onItemClick
                )
                else -> TitleViewHolder(
                    DialogGenericOptionChooserTitleBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
            }
        }


    class TitleViewHolder(private val binding: DialogGenericOptionChooserTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OptionItem) {
            binding.root.text = item.text
        }
    }

    class OptionViewHolder(
        private val binding: OptionChooserItemBinding,
        onItemClick: ((Int) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is attached once per holder and reads bindingAdapterPosition at click time,
         * so it reports the current position after the holder is reused. That value is
         * RecyclerView.NO_POSITION when the holder isn't bound.
         */
        init {
            binding
                .root
                .setOnClickListener {
                    onItemClick?.invoke(bindingAdapterPosition)
                }
        }

        fun bind(item: OptionItem) {
            binding.root.text = item.text
        }
    }
}
