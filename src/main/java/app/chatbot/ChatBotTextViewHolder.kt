/*
 * Shows a bot message as HTML whose links pass their URL to a listener instead of opening it. bind
 * parses the text, linkify swaps each URLSpan for a ClickableSpan, and LinkMovementMethod lets
 * those spans receive taps.
 */
package app.chatbot

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.messages.EmptyListener
import app.messages.ErrorMessage
import app.messages.MessageBase
import app.ui.binding.ChatbotBotDialogBinding
import com.alretia.jpm.utils.LogUtils2

class ChatBotTextViewHolder(
    private val binding: ChatbotBotDialogBinding,
    private val listener: EmptyListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(chatMsg: MessageBase) {
        with(binding.message) {
            // Only ErrorMessage items set the text; any other type leaves the view as it was.
            when (chatMsg) {
                is ErrorMessage -> {
                    text = linkify(chatMsg.message)
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    private fun linkify(text: String): SpannableStringBuilder {
        val sequence = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        // The parsed text is copied into a mutable builder so its spans can be replaced.
        val spannableStringBuilder = SpannableStringBuilder(sequence)
        val urls = spannableStringBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        urls.forEach { span ->
            replaceUrlSpan(spannableStringBuilder, span)
        }
        return spannableStringBuilder
    }

    private fun replaceUrlSpan(strBuilder: SpannableStringBuilder, span: URLSpan) {
        // Range and flags are read before removeSpan, after which these lookups would return -1;
        // the new span keeps the link's exact range.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)

        strBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                LogUtils2.logDebug("URL ChatBot: ${span.url}")
                listener.onEmpty(span.url)
            }
        }, start, end, flags)
        strBuilder.removeSpan(span)
    }
}
