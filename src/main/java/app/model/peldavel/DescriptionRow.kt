/*
 * Holds styled text and an integer; the factory fills them with an objective title and its
 * progress.
 */
package app.model.peldavel

import android.text.SpannableStringBuilder

class DescriptionRow(val description: SpannableStringBuilder, val points: Int)
