package com.alretia.jpm.utils

import java.text.Normalizer

/** Removes the diacritical marks from the string. */
fun String.removeDiacritics(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")

/** Uppercases the first character and lowercases the rest. */
fun String.capitalizeFirst(): String = buildString {
    // Works per char, so "hELLO" becomes "Hello" and an empty string stays empty.
    this@capitalizeFirst.forEachIndexed { index, char ->
        append(
            if (index > 0) {
                char.lowercaseChar()
            } else {
                char.uppercaseChar()
            }
        )
    }
}
