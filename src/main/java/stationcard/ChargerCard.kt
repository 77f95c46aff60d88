/*
 * Attribute card for a station's chargers. The title is passed up as the description, and the
 * background and label ids are fixed. isExpanded starts true, and the two icons default to down
 * and up chevrons.
 */
package stationcard

import androidx.annotation.DrawableRes
import com.alretia.jpm.R

open class ChargerCard(
    val isSelectable: Boolean,
    val powerType: String = "",
    val maxPower: String,
    @param:DrawableRes val collapsedIcon: Int = R.drawable.ic_down_chevron,
    @param:DrawableRes val expandedIcon: Int = R.drawable.ic_up_chevron,
    var isExpanded: Boolean = true,
    val connectorType: MutableList<VMConnectorType>,
    title: String,
    icon: String,
    attributeCode: String = "ELECTRIC_CHARGERS"
) : AttributeCard(
    attributeCode,
    icon,
    title,
    R.drawable.bg_btn_full_store_home,
    R.string.label_pedi_retira,
    false
)
