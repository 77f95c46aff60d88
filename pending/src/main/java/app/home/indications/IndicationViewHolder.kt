package app.home.indications

import androidx.core.content.ContextCompat
import app.adapter3.BaseItemViewHolder
import app.ui.binding.IndicationHolderBinding
import items.PairBase

class IndicationViewHolder(binding: IndicationHolderBinding) :
    BaseItemViewHolder<IndicationHolderBinding, Nothing>(binding, null) {

    internal fun bindIndication(indication: PairBase) {
        binding.apply {
            with(indication) {
                indicationText.text = secondary
                // primary must be a drawable resource id and becomes the icon background;
                // secondary is the text.
                indicationIcon.background = ContextCompat.getDrawable(contextValue, primary)
            }
        }
    }
}
