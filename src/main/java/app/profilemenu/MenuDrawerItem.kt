package app.profilemenu

import items.ListItem

/**
 * subtitle and isBadgeVisible are var, so they can change after creation.
 */
data class MenuDrawerItem(val icon: Int? = null, val label: String, val drawerOption: ProfileMenuItem, val menuType: MenuType,
                           val show: Boolean = true, var subtitle: String? = null, var isBadgeVisible: Boolean = false): ListItem
