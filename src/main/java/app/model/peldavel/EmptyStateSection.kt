/*
 * Section item with a styled title and description, for when there is no content.
 */
package app.model.peldavel

import android.text.SpannableStringBuilder

class EmptyStateSection(
    val title: SpannableStringBuilder,
    val description: SpannableStringBuilder
) : BaseSection()
