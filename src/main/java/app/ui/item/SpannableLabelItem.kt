/*
 * Display item carrying styled label text and four margins that default to zero.
 */
package app.ui.item

import android.text.SpannableStringBuilder

class SpannableLabelItem(
    val labelText: SpannableStringBuilder,
    val marginStart: Int = 0,
    val marginTop: Int = 0,
    val marginEnd: Int = 0,
    val marginBottom: Int = 0
) : UiItem()
