/*
 * One drawer list entry: label, action and menu type, with a mutable subtitle and badge state.
 */
package app.profilemenu

import items.ListItem

data class MenuDrawerItem(val icon: Int? = null, val text: String, val action: ProfileMenuItem, val type: MenuType,
                           val isActive: Boolean = true, var subtitle: String? = null, var isBadgeVisible: Boolean = false): ListItem
