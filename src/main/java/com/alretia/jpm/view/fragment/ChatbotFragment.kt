/*
 * Shows a chat transcript and its input box through ChatScreen callbacks. showTurns builds the
 * adapter over the presenter's message list, and showCounter, showBadge and showSubtitle then only
 * notify the adapter of insertions, removals and changes at given positions. They use the lateinit
 * chatAdapter, so calling them before showTurns throws UninitializedPropertyAccessException.
 * Errors appear as a full error view, a snackbar or DialogUtils dialogs.
 */
package com.alretia.jpm.view.fragment

import android.os.Bundle
import android.view.inputmethod.EditorInfo.IME_ACTION_SEND

import androidx.recyclerview.widget.LinearLayoutManager

import app.chatbot.ChatBotAdapter
import app.chatbot.ui.ChatScreen
import app.messages.EmptyModel
import app.messages.MessageBase
import app.ui.binding.ChatbotChatBinding
import app.util.view.addFragmentClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf

import com.alretia.jpm.R
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class ChatbotFragment : BaseMvpFragment<Any>(), ChatScreen {

    private var _binding: ChatbotChatBinding? = null

    private val binding: ChatbotChatBinding
        get() = _binding!!

    /**
     * Assigned only in showTurns.
     */
    lateinit var chatAdapter: ChatBotAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the background on the activity's window, so it is not tied to this fragment's view.
        activity?.window?.setBackgroundDrawableResource(R.drawable.ic_bg_chatbot)
    }

    /**
     * Reveals the error view and fills in its icon, title and description.
     */
    override fun showAlert(errorIcon: Int, errorTitle: String, errorDescr: String) {
        binding.chatErrorView.makeVisible()
        binding.errorIcon.setImageResource(errorIcon)
        binding.errorTitle.text = errorTitle
        binding.errorSubtitle.text = errorDescr
    }

    override fun showCounter(position: Int) {
        // The item must already be in the list at this position when the adapter is notified.
        chatAdapter.notifyItemInserted(position)
    }

    /**
     * Returns whatever is currently typed in the message input.
     */
    override fun getSelectedId() = binding.messageInput.text.toString()

    override fun setLoading(enable: Boolean) {
        binding.messageInput.isEnabled = enable
    }

    override fun showBadge(position: Int) {
        chatAdapter.notifyItemRemoved(position)
    }

    override fun showProgress(position: Int) {
        binding.chatList.smoothScrollToPosition(position)
    }

    override fun setActionEnabled(show: Boolean) {
        binding.charsLimitText.setGoneIf(!show)
    }

    override fun showSubtitle(position: Int) {
        chatAdapter.notifyItemChanged(position)
    }

    override fun showMessage(charCount: String) {
        binding.charsCountText.text = charCount
    }

    override fun clearSelection() {
        binding.messageInput.text.clear()
    }

    override fun setVisible(enable: Boolean) {
        binding.sendButton.isEnabled = enable
    }

    override fun showFinishChatDialog(onClick: (options: Boolean) -> Unit, title: String, description: String) {
        DialogUtils.showBooleanChoiceDialog(requireActivity(), onClick, title, description)
    }

    override fun showExitLinkDialog(title: String, body: String, btn_text: String, link: String, onClick: (options: String) -> Unit) {
        DialogUtils.showExitChatbotDialog(activity, onClick, title, body, btn_text, link)
    }

    override fun hideDialog() {
        binding.snackBarError.makeGone()
    }

    override fun showSnackbarError(textButton: String, title: String, subtitle: String, onClick: () -> Unit, titleRegular: Boolean) {
        binding.snackBarError.makeVisible()
        binding.snackBarErrorButton.text = textButton
        binding.snackBarErrorTitle.text = title
        // When titleRegular is false the typeface is not reset, so a medium title set by an
        // earlier call stays.
        if (titleRegular) binding.snackBarErrorTitle.typeface = TypefaceProvider.getMedium(requireContext())
        binding.snackBarErrorSubtitle.text = subtitle
        binding.snackBarErrorButton.setOnClickListener { onClick() }
        finishView()
    }

    override fun onConfirm(listener: () -> Unit) {
        // Every editor action is consumed; only the send action triggers the listener
        binding.messageInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == IME_ACTION_SEND) listener()
            true
        }
    }

    override fun onRetry(listener: () -> Unit) {
        DialogUtils.showExitChatbotSimpleDialog(activity, listener)
    }

    override fun onCancel(textChange: (CharSequence) -> Unit) {
        // Each call adds another watcher, so calling it twice delivers every change twice; a null
        // sequence is forwarded as an empty string.
        binding.messageInput.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    textChange(s ?: "")
                }
            }
        )
    }

    override fun showTurns(chatList: MutableList<MessageBase>, listener: EmptyModel) {
        // Each call creates a new adapter and adds another layout-change listener to the same
        // list.
        chatAdapter = ChatBotAdapter(chatList, listener)
        binding.chatList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chatAdapter
            // Passes the new and old bottom edges to the listener. If the list's bottom moves from
            // 1800 to 1100 px, it calls onEmptyResult(1100, 1800).
            addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                listener.onEmptyResult(bottom, oldBottom)
            }
        }
    }

    override fun createBinding(): androidx.viewbinding.ViewBinding {
        // _binding must be set before returning, because the binding getter reads it.
        _binding = ChatbotChatBinding.inflate(layoutInflater)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupViews() {
        // Only the send button is routed through the shared click handling; the keyboard send
        // action is wired separately in onConfirm.
        addFragmentClickListeners(binding.sendButton)
    }
}
