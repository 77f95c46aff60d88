/*
 * Text section with a styled body. It passes an empty string as the base content, keeps the styled
 * text in contentPlus and overrides the other open properties.
 */
package app.cp.sections

import android.text.SpannableStringBuilder

class RichTextSection(
        override val title: String,
        val contentPlus: SpannableStringBuilder,
        override var expanded: Boolean = false,
        override var closable: Boolean = true,
        override var visible: Boolean = true,
        override val analytics: String
) : TextSection(title, "", expanded, closable, visible, analytics)
