/*
 * Base for the factory's info cards, with defaults: a header title resource, an arrow icon, an
 * icon resource, and a styled body title and description.
 */
package app.model.peldavel

import android.text.SpannableStringBuilder
import items.ListItem
import com.alretia.jpm.R

abstract class InfoCardItem(
    val titleRes: Int = R.string.txt_tite_myteam,
    val arrowIconRes: Int = R.drawable.ic_arrow_blue,
    val iconRes: Int = -1,
    val bodyTitle: SpannableStringBuilder = SpannableStringBuilder(),
    val bodyDescription: SpannableStringBuilder = SpannableStringBuilder()
) : ListItem
