/*
 * Open base for station attribute cards; resource ids default to 0 and highlighted defaults to
 * false.
 */
package stationcard

import androidx.annotation.StringRes

open class AttributeCard(
    val attributeCode: String,
    val icon: String,
    var description: String,
    val colorRes: Int = 0,
    @param:StringRes val titleRes: Int = 0,
    val highlighted: Boolean = false
) : StationItem()
