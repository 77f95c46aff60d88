/*
 * Station list heading holding a text title plus a string resource id.
 */
package stationcard

import androidx.annotation.StringRes

class TitleItem(
    val title: String,
    @param:StringRes @field:StringRes val value: Int
) : StationItem()
