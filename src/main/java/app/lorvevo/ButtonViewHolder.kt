/*
 * Row with a single link that forwards taps to the optional LorveVoListener.
 */
package app.lorvevo

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.parcelable.LorveVoListener
import app.ui.binding.ItemLinkBinding

class ButtonViewHolder(
    private val binding: ItemLinkBinding,
    private val listener: LorveVoListener?
) : RecyclerView.ViewHolder(binding.root) {

    private fun onButtonClick(view: View) {
        listener?.onButtonClick()
    }

    /**
     * Called from each bind, so a new click handler replaces any earlier one; with a null
     * listener, taps do nothing.
     */
    fun setupClickListener() {
        binding.link.setOnClickListener { view -> onButtonClick(view) }
    }
}
