/*
 * Binds one disclaimer item to a row: its disclaimerText goes into the text view, then
 * applySecondaryFont(28, 50) styles that same view.
 */
package app.home.sections

import app.adapter3.BaseItemViewHolder
import app.calvedor.DisclaimerItem
import app.submit.SubmitView
import app.ui.binding.CalvedorDisclaimerBinding

class DisclaimerHolder(
    override val binding: CalvedorDisclaimerBinding,
    submitView: SubmitView?,
) : BaseItemViewHolder(binding, submitView) {

    internal fun bindDisclaimer(disclaimerSection: DisclaimerItem) {
        binding.txtCalvedorDisclaimer.apply {
            text = disclaimerSection.disclaimerText
            applySecondaryFont(28, 50)
        }
    }
}
