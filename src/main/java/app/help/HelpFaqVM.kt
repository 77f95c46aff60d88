/*
 * FAQ list entry pairing one non-null question with its answer text.
 */
package app.help

data class HelpFaqVM(
    val faqQuestion: String,
    val faqAnswer: String
) : HelpFaqItem()
