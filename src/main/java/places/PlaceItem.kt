package places

/**
 * One place suggestion in the search list: its id, the main line (name) and the second line (address).
 */
data class PlaceItem(val id: String, val primaryText: String, val secondaryText: String)
