package app.ui.sections

import app.account.AccountDetailView
import app.adapter3.BaseItemViewHolder
import app.ui.binding.LabelSectionBinding
import app.ui.item.SpannableLabelItem
import app.util.view.setMargins
import com.alretia.jpm.utils.FormatUtils

class LabelHolder(override val binding: LabelSectionBinding, itemFactory: AccountDetailView?) :
    BaseItemViewHolder(binding, itemFactory) {

    fun bindLabel(labelSection: SpannableLabelItem) {
        with(binding.label) {
            setText(labelSection.labelText)
            // Values are in dp, converted to pixels. They go in start, top, end, bottom order,
            // which must match setMargins' parameters.
            setMargins(
                FormatUtils.dpToPx(labelSection.marginStart),
                FormatUtils.dpToPx(labelSection.marginTop),
                FormatUtils.dpToPx(labelSection.marginEnd),
                FormatUtils.dpToPx(labelSection.marginBottom),
            )
        }
    }
}
