/*
 * Attribute card with a fixed orange color and full-store label, left unhighlighted.
 */
package stationcard

import com.alretia.jpm.R

class FullStoreAttribute(
    attrCode: String,
    icon: String,
    description: String
) : AttributeCard(
    attrCode,
    icon,
    description,
    R.color.orange_button,
    R.string.label_go_to_full_store
)
