/*
 * Sealed ListItem base for the calvedor section rows, such as banners and disclaimers.
 */
package app.calvedor

import items.ListItem

sealed class SectionItem : ListItem
