/*
 * Holds one menu entry: an icon value and label, plus a badge flag and subtitle that can be
 * changed after creation.
 */
package com.alretia.data.model.mainmenu

data class MenuOption(
    val icon: Int,
    val label: String,
    var isBadgeVisible: Boolean = false,
    var subtitle: String? = null
)
