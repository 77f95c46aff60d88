/*
 * Flattens a help topic into one list in which each group's title row, when present, comes before
 * that group's question rows.
 */
package help.faq

import app.help.HelpFaqGroupVM
import app.help.HelpFaqItem
import app.help.HelpFaqVM
import com.alretia.data.model.help.HelpTopic

internal class HelpFaqMapper {

    fun buildFaqList(helpTopic: HelpTopic): List<HelpFaqItem> {
        val rs = mutableListOf<HelpFaqItem>()
        helpTopic.groups?.forEach {
            it.title?.let { title ->
                rs.add(HelpFaqGroupVM(title))
            }
            // A missing question or answer becomes an empty string, while null groups or questions
            // simply add nothing.
            it.questions?.forEach { faq ->
                rs.add(HelpFaqVM(faq.question ?: "", faq.answer ?: ""))
            }
        }
        return rs
    }
}
