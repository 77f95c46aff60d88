/*
 * FAQ list entry carrying an optional group heading; groupName may be null.
 */
package app.help

data class HelpFaqGroupVM(val groupName: String?) : HelpFaqItem()
