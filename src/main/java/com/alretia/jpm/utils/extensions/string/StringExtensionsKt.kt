/*
 * Regex checks on which characters a string contains, plus two helpers that capitalise
 * space-separated words. Each check compiles its pattern on every call and uses find, so a match
 * anywhere in the string counts.
 */
package com.alretia.jpm.utils.extensions.string

import java.util.Locale
import java.util.regex.Pattern

/**
 * Only ASCII a–z counts, so accented letters such as "é" do not.
 */
fun String.hasLowercase(): Boolean {
    val pattern = Pattern.compile(".*[a-z].*")
    var matcher = pattern.matcher(this)
    return matcher.find()
}

fun String.hasDigit(): Boolean {
    val digitPattern = ".*\\d.*"
    val pattern = Pattern.compile(digitPattern)
    var matcher = pattern.matcher(this)
    return matcher.find()
}

fun String.hasSpecialChar(): Boolean {
    val pattern = Pattern.compile(".*[@\$!%*#?&].*")
    val matcher = pattern.matcher(this)
    return matcher.find()
}

fun String.hasUppercase(): Boolean {
    val pattern = Pattern.compile(".*[A-Z].*")
    val matcher = pattern.matcher(this)
    return matcher.find()
}

/**
 * True when every character is an ASCII letter, digit, '.' or '-', so the empty string passes.
 */
fun String.isAlphanumericDotDash(): Boolean {
    val alphanumericPattern = ".*[^A-Za-z\\d.-].*"
    val pattern = Pattern.compile(alphanumericPattern)
    val matcher = pattern.matcher(this)
    return !matcher.find()
}

fun String.hasNoWhitespace(): Boolean {
    // Needs at least one character, so the empty string fails.
    val pattern = Pattern.compile("^[^\\s]+$")
    var matcher = pattern.matcher(this)
    return matcher.find()
}


/**
 * Splitting on single spaces keeps runs of spaces, and only each word's first character changes.
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { it.titlecaseChar() }
    }

/**
 * Words of two or more characters become first-upper, rest-lower, so "hELLO a WORLD" gives "Hello
 * a World"; one-letter words stay as they are.
 */
fun String.titleCase(): String {
    return this.split(" ").joinToString(" ") { word ->
        if (word.isNotEmpty() && word.length >= 2) { // Verifica que la palabra tenga al menos dos caracteres
            word.first().uppercaseChar() + word.substring(1).lowercase(Locale.ROOT)
        } else {
            word // Retorna la palabra tal cual si es muy corta
        }
    }
}
