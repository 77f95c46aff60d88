/*
 * Binds the exchanges section in one of three states. While enabled is true, skeleton placeholders
 * replace the data group. Otherwise the skeletons are removed and enabled3 picks one of two
 * blocks: an incentive block with two texts, or a data block with three texts.
 */
package app.yearsummary

import app.adapter3.BaseItemViewHolder
import app.alert.AlertScreen
import app.ui.binding.YearSummaryExchangesBinding
import sections.ExchangesSection as UserExchangesInfo
import app.util.view.makeGroupGone
import app.util.view.makeGroupVisible
import app.util.view.makeInvisible

class ExchangesHolder(binding: YearSummaryExchangesBinding, factory: AlertScreen?) :
    BaseItemViewHolder(binding, factory) {
    fun bind(item: UserExchangesInfo): YearSummaryExchangesBinding {
        val b = binding as YearSummaryExchangesBinding

        if(item.enabled) {
            b.exchangesDataGroup.makeInvisible()
            b.skeletonsGroup.makeGroupVisible()

        } else {
            b.skeletonsGroup.makeGroupGone()
            // Incentive mode reuses exchangesTxt1 and exchangesTxt2 for its own two views, and
            // exchangesTxt3 is not shown. The data group is hidden so that only one block is
            // visible.
            if(item.enabled3) {
                b.exchangesIncentivesGroup.makeGroupVisible()
                b.exchangesDataGroup.makeInvisible()
                with(b) {
                    exchangesIncentiveText1.text = item.exchangesTxt1
                    exchangesIncentiveText2.text = item.exchangesTxt2
                }
            } else {
                // Here the incentive group is hidden instead, and all three exchanges texts fill
                // the data views.
                b.exchangesDataGroup.makeGroupVisible()
                b.exchangesIncentivesGroup.makeInvisible()
                with(b) {
                    exchangesText1.text = item.exchangesTxt1
                    exchangesText2.text = item.exchangesTxt2
                    exchangesText3.text = item.exchangesTxt3
                }
            }

        }
        return b
    }
}
