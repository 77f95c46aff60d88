/*
 * Attribute card with a fixed pickup background and label, always marked highlighted.
 */
package stationcard

import com.alretia.jpm.R

class PickupAttribute(
    attrCode: String,
    icon: String,
    description: String
) : AttributeCard(
    attrCode,
    icon,
    description,
    R.drawable.bg_btn_full_store_home,
    R.string.label_pedi_retira,
    true
)
