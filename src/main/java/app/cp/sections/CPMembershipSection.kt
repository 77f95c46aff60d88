/*
 * Data-class section holding styled membership description text; equality compares that
 * SpannableStringBuilder.
 */
package app.cp.sections

import android.text.SpannableStringBuilder

data class CPMembershipSection(val description: SpannableStringBuilder) : BaseSection()
