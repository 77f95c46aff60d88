/*
 * Holder for a static divider layout with no data to bind.
 */
package app.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FeedbackDividerBinding

class PlaceholderViewHolder(binding: FeedbackDividerBinding) : RecyclerView.ViewHolder(binding.root)
