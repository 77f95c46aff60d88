/*
 * Binds the section in three states: skeletons while enabled is true, the incentive group when
 * enabled4 is set, and the info group otherwise. Both filled states take their two texts from
 * srvclbTxt1 and srvclbTxt2; only the target views differ.
 */
package app.yearsummary

import app.adapter3.BaseItemViewHolder
import app.alert.AlertScreen
import app.ui.binding.ItemYearsummaryPeldavelBinding
import sections.ServiceClubSection as UserPeldaVelInfo
import app.util.view.makeGroupGone
import app.util.view.makeGroupVisible
import app.util.view.makeInvisible

class PeldaVelHolder(binding: ItemYearsummaryPeldavelBinding, factory: AlertScreen?) :
    BaseItemViewHolder(binding, factory) {
    fun bind(item: UserPeldaVelInfo): ItemYearsummaryPeldavelBinding {
        val b = binding as ItemYearsummaryPeldavelBinding
        if (item.enabled) {
            b.srvclbDataGroup.makeInvisible()
            b.skeletonsGroup.makeGroupVisible()

        } else {
            b.skeletonsGroup.makeGroupGone()
            // enabled4 is only read once enabled is false. It decides which of the two groups is
            // made visible and which is hidden.
            if (item.enabled4) {
                b.srvclbIncentiveGroup.makeGroupVisible()
                b.srvclbDataGroup.makeInvisible()
                with(b) {
                    txtYsSrvclbIncentive1.text = item.srvclbTxt1
                    txtYsSrvclbIncentive2.text = item.srvclbTxt2
                }
            } else {
                b.srvclbDataGroup.makeGroupVisible()
                b.srvclbIncentiveGroup.makeInvisible()
                b.txtYsSrvclbInfo.text = item.srvclbTxt1
                b.txtYsSrvclbInfo2.text = item.srvclbTxt2
            }
        }
        return b
    }
}
