/*
 * Shows a chat as a RecyclerView with three row layouts. getItemViewType picks a number from each
 * message's concrete class, onCreateViewHolder inflates the binding and holder for that number,
 * and onBindViewHolder fills a row by checking the holder's class. The list passed in is the same
 * object the base adapter uses as itemsList, so positions here index that list.
 */
package app.chatbot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.messages.EmptyModel
import app.messages.EmptyState
import app.messages.ErrorMessage
import app.messages.FlaggedMessage
import app.messages.MessageBase
import app.ui.binding.ChatbotBotDialogBinding
import app.ui.binding.ChatbotTypingDialogBinding
import app.ui.binding.ChatbotUserDialogBinding
import items.ListItem

class ChatBotAdapter(list: MutableList<MessageBase>, private val listener: EmptyModel) :
    BaseItemAdapter(listener, list as MutableList<ListItem>) {

    // View types: 1 = bot text, 2 = user text, 3 = typing indicator
    override fun getItemViewType(position: Int): Int {
        val viewType: Int
        // Every item must be a MessageBase, and only the three subclasses below are accepted; any
        // other throws, so a new message type needs a branch here and a layout below.
        val chatMsg = itemsList[position] as MessageBase
        when (chatMsg) {
            is EmptyState -> viewType = 3
            is ErrorMessage -> viewType = 1
            is FlaggedMessage -> viewType = 2
            else -> throw NoWhenBranchMatchedException()
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Typing rows read no item data, so binding one only restarts its animation.
        when (holder) {
            is ChatBotTextViewHolder -> holder.bind(itemsList[position] as MessageBase)
            is TextMessageViewHolder -> holder.bindMessage(itemsList[position] as MessageBase)
            is TypingIndicatorViewHolder -> holder.startDotsAnimation()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // Any number other than 1 or 3, including 2, gets the user layout.
        when (viewType) {
            1 -> {
                val binding = ChatbotBotDialogBinding.inflate(inflater, parent, false)
                viewHolder = ChatBotTextViewHolder(binding, listener)
            }
            3 -> {
                val binding = ChatbotTypingDialogBinding.inflate(inflater, parent, false)
                viewHolder = TypingIndicatorViewHolder(parent.context, binding)
            }
            else -> {
                val binding = ChatbotUserDialogBinding.inflate(inflater, parent, false)
                viewHolder = TextMessageViewHolder(binding)
            }
        }
        return viewHolder
    }

}
