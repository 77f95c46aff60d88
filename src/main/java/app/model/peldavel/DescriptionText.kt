/*
 * List item wrapping one styled text; the factory uses it for the expiring-points notice.
 */
package app.model.peldavel

import android.text.SpannableStringBuilder
import items.ListItem

class DescriptionText(val description: SpannableStringBuilder) : ListItem
