/*
 * Plain list row with progress and total as integers plus display strings; equality is by
 * identity.
 */
package app.model.myteam

import items.ListItem

class ProgressCardItem(
    val progress: Int,
    val titleCount: String,
    val numberCount: String,
    val description: String,
    val total: Int,
    val titleContext: String,
    val descriptionContext: String,
    val textBottom: String
): ListItem
