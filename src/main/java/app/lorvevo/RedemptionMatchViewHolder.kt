/*
 * Shows a product name with a select link whose text, colour and clickability depend on whether
 * the item is already selected.
 */
package app.lorvevo

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.parcelable.LorveVoListener
import app.model.parcelable.NamedToggleItem
import app.model.parcelable.RedemptionMatchListener
import app.ui.binding.RedemptionMatchBinding
import com.alretia.jpm.R

class RedemptionMatchViewHolder(
    private val binding: RedemptionMatchBinding,
    private val listener: LorveVoListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured from the freshly inflated layout before any bind, so an unselected bind can restore
     * the link after a recycled holder showed the selected state.
     */
    private val defaultLinkText = binding.linkSelect.text
    private val defaultLinkColors = binding.linkSelect.textColors

    /**
     * Only a listener that is also a RedemptionMatchListener is notified; any other listener, or
     * null, leaves the tap with no effect.
     */
    private fun onMatchClick(view: View) {
        (listener as? RedemptionMatchListener)?.onRedemptionMatchClick()
    }

    fun bindRedemptionMatch(info: NamedToggleItem) = with(binding) {
        // contenido
        itemName.text = info.nameProduct

        // Selected rows get the select_canje text in blue and no click handler.
        if (info.isSelected) {
            linkSelect.also { link ->
                link.setOnClickListener(null)
                link.setText(R.string.select_canje)
                link.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.blue_text
                    )
                )
            }
        } else {
            linkSelect.text = defaultLinkText
            linkSelect.setTextColor(defaultLinkColors)
            linkSelect.setOnClickListener { view -> onMatchClick(view) }
        }
    }
}
