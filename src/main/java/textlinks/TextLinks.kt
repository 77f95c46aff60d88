package textlinks

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

/** Plain text followed by the text of a link. */
class LinkedText(val normalText: String, val linkText: String)

fun linkedText(normalText: String, linkText: String) = LinkedText(normalText, linkText)

/**
 * The plain text, a space, then the link text, underlined in bold and carrying a "link" string
 * annotation, so a tap on it can be found with getStringAnnotations.
 */
fun annotate(text: LinkedText): AnnotatedString = buildAnnotatedString {
    append(text.normalText)
    append(" ")
    pushStringAnnotation(tag = "link", annotation = text.linkText)
    withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
        append(text.linkText)
    }
    pop()
}
