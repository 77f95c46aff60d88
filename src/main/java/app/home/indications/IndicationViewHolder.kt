/*
 * Fills one indication row from a PairBase: secondary goes to the label's setText, and primary is
 * resolved as a drawable for the icon background.
 */
package app.home.indications

import androidx.core.content.ContextCompat
import app.adapter3.BaseItemViewHolder
import app.ui.binding.IndicationHolderBinding
import items.PairBase

class IndicationViewHolder(override val binding: IndicationHolderBinding) :
    BaseItemViewHolder(binding, null) {

    internal fun bindIndication(indication: PairBase) {
        binding.apply {
            with(indication) {
                txtIndication1.setText(secondary)
                icIndication1.background = ContextCompat.getDrawable(contextValue, primary)
            }
        }
    }
}
