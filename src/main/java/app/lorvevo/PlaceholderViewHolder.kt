/*
 * Holder for a divider row that binds no data and keeps no state.
 */
package app.lorvevo

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DividerItemBinding

class PlaceholderViewHolder(binding: DividerItemBinding) :
    RecyclerView.ViewHolder(binding.root)
