/*
 * Wraps an empty-state layout's root in a plain holder with no binding logic.
 */
package app.myteam.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.EmptyStateBinding

class PlaceholderViewHolder(itemView: EmptyStateBinding) : RecyclerView.ViewHolder(itemView.root)
