/*
 * Section with an optional benefit that stays null until set, a selection flag and a message.
 */
package app.store

import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM

class CynoVoSection(
    enabled: Boolean
) : BaseSection(enabled) {
    var benefit: CynoVoBenefitResponseDM.CynoVoBenefitDM? = null
    var selected: Boolean = false
    var message: String = ""
}
