/*
 * Base data for a disclaimer banner: icon and color resource ids, title, styled description, and
 * flags for close, expand and dismiss.
 */
package app.disclaimer

import android.text.SpannableStringBuilder

abstract class DisclaimerItem(
    val iconRes: Int,
    val title: String,
    val description: SpannableStringBuilder,
    val backgroundColor: Int,
    val textColor: Int,
    val accentColor: Int?,
    val isClosable: Boolean = true,
    val isExpandable: Boolean = false,
    val isDismissible: Boolean = false
)
