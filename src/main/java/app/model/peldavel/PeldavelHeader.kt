/*
 * Header list item holding string resource IDs for the title, points label and serial-number
 * label.
 */
package app.model.peldavel

import items.ListItem
import com.alretia.jpm.R

class PeldavelHeader(
    val titleRes: Int = R.string.title_my_peldavel,
    val pointsLabelRes: Int = R.string.lbl_points,
    val serialLabelRes: Int = R.string.lbl_my_srvclb_num
) : ListItem
