/*
 * Shows a user message: the text goes into botMessage, and the errorMessage view's visibility
 * follows the negated enabled flag through setGoneIf. Other message types are ignored.
 */
package app.chatbot

import androidx.recyclerview.widget.RecyclerView
import app.messages.FlaggedMessage
import app.messages.MessageBase
import app.ui.binding.ChatbotUserDialogBinding
import app.util.view.setGoneIf

class TextMessageViewHolder(
    private val binding: ChatbotUserDialogBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindMessage(chatMsg: MessageBase) {
        when (chatMsg) {
            is FlaggedMessage -> {
                binding.botMessage.text = chatMsg.message
                binding.errorMessage.setGoneIf(!chatMsg.enabled)
            }
        }
    }
}
