/*
 * Holder for a static disclaimer layout, with nothing to bind.
 */
package app.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DisclaimerSollaRenFeedbackBinding

class DividerViewHolder(binding: DisclaimerSollaRenFeedbackBinding) :
        RecyclerView.ViewHolder(binding.root)
