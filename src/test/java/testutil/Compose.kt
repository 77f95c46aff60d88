package testutil

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The Compose content under a view: the semantics nodes of every composition in it, each with its descendants. */
fun composeNodes(view: View): List<SemanticsNode> = when {
    view is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.withDescendants() }
    view is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
    else -> emptyList()
}

private fun SemanticsNode.withDescendants(): List<SemanticsNode> = listOf(this) + children.flatMap { it.withDescendants() }

/** The texts a node and its descendants show. */
fun SemanticsNode.texts(): List<String> =
    withDescendants().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Taps the innermost clickable node that shows [text] among the nodes under [view] (and [within] one of them). */
fun clickText(view: View, text: String, within: SemanticsNode? = null) {
    val nodes = within?.withDescendants() ?: composeNodes(view)
    nodes.filter { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        .minByOrNull { it.texts().size }!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Types [text] into the text field among the nodes under [view] (the first node that takes text). */
fun typeText(view: View, text: String) {
    composeNodes(view).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
}
