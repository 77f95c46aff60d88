package app.home.sections

import app.adapter3.BaseItemViewHolder
import app.calvedor.DisclaimerItem
import app.submit.SubmitView
import app.ui.binding.CalvedorDisclaimerBinding

class DisclaimerHolder(
    binding: CalvedorDisclaimerBinding,
    submitView: SubmitView?,
) : BaseItemViewHolder<CalvedorDisclaimerBinding, SubmitView>(binding, submitView) {

    internal fun bindDisclaimer(disclaimerSection: DisclaimerItem) {
        binding.disclaimerText.apply {
            text = disclaimerSection.disclaimerText
            // The font is applied after the text is assigned, on the same view.
            applySecondaryFont(this, 28, 50)
        }
    }
}
