/*
 * Display item holding a single Marker value for its title.
 */
package app.ui.item

import com.alretia.jpm.utils.FontWeight as Marker

class TypefaceTitleItem(val typeFaceTitle: Marker) : UiItem()
