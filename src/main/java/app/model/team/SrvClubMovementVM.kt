/*
 * Holds one club movement row for a list, with defaults on every field so a row can be built from
 * only the fields it needs.
 */
package app.model.team

import com.alretia.data.model.serviclubfeed.domian.SrvClubMovementDM
import items.ListItem

data class SrvClubMovementVM(
    val date: String = "",
    val movementName: String = "",
    val strPoints: String = "",
    val colorPoints: Int = 0,
    val srvClubMovementEntity: SrvClubMovementDM? = null,
    val isHeader: Boolean = false,
    val isEmptyState: Boolean = false,
) : ListItem
