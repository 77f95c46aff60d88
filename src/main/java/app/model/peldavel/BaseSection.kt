/*
 * Base for list sections, supplying default title and see-all string resources.
 */
package app.model.peldavel

import items.ListItem
import com.alretia.jpm.R

abstract class BaseSection(
    val titleRes: Int = R.string.lbl_srvclb_act,
    val seeAllRes: Int = R.string.txt_see_all
) : ListItem
