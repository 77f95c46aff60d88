package com.alretia.jpm.utils.models.filters

/**
 * A station service filter (missing from the tree; written from its callers, the filter dialogs'
 * adapters): its id, name, icon and row type, whether it is ticked in the dialog and whether it is
 * applied to the map.
 */
class FilterOption(
    val id: String?,
    val name: String?,
    val iconRes: Int,
    val viewType: Int,
    var isChecked: Boolean,
    val isApplied: Boolean
)
