/*
 * Sealed root type shared by FAQ group headings and question-answer entries.
 */
package app.help

sealed class HelpFaqItem
