/*
 * Runs a chat with a bot on one screen. On start it checks connectivity, sets up the view, loads a
 * session with a subscription key, then sends a greeting together with the user's details. User
 * messages and bot replies are appended to one list that the view also holds, so each change is
 * followed by an index-based notification. The config set in handleTokenResult must exist before
 * sendMessage runs. Errors go to a general alert before the first reply and to a retry snackbar
 * after it, and a restart resets all of this state and loads a new session.
 */
package app.chatbot.ui

import app.feature.login.SelectionListener
import com.alretia.data.model.base.domain.ExpiredChatBotException
import com.alretia.data.model.chatbot.domain.ChatBotRsDM
import com.alretia.data.model.chatbot.domain.MessageRq
import com.alretia.data.model.chatbot.domain.SessionConfigDM
import com.alretia.jpm.R
import com.alretia.jpm.domain.chatbot.ChatBotUseCase
import com.alretia.jpm.domain.chatbot.SessionWrapper
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.AppUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import app.device.DeviceUtils
import io.reactivex.disposables.Disposable
import app.player.getFormattedString
import app.player.getStringResource
import app.player.getUserString
import app.player.isPlayerVisible
import app.player.saveUserFlag
import app.player.trackEvent
import javax.inject.Inject
import flags.Flaggable
import app.messages.EmptyModel
import app.messages.EmptyState
import app.messages.ErrorMessage
import app.messages.FlaggedMessage
import app.messages.MessageBase
import navigation.Navigator
import app.network2.ConnectivityChecker

class ChatBotPresenter @Inject constructor(
    private val chatBotUseCase: ChatBotUseCase,
    private val networkUtils: ConnectivityChecker,
    private val deepLinksManager: Navigator,
    private val appFlowManager: SelectionListener,
    private val deviceUtils: DeviceUtils
) : BasePresenter<ChatScreen>(), EmptyModel, Flaggable {
    /**
     * Assigned only in handleTokenResult; sendMessage reads it, so sending before a session has
     * loaded throws UninitializedPropertyAccessException.
     */
    private lateinit var sessionConfig: SessionConfigDM
    /**
     * The last message the user sent, kept so retrySend can resend its text and setMessageLoading
     * can toggle its flag; reset to null on restart.
     */
    private var pendingMessage: FlaggedMessage? = null
    /**
     * One shared typing indicator; setTypingVisible checks for it with indexOf, so the list holds
     * at most one copy.
     */
    private val typingItem = EmptyState.INSTANCE
    /**
     * The same list object is handed to the view in showTurns, which is why each add or remove
     * here is followed by a call naming the affected index.
     */
    private val messages = mutableListOf<MessageBase>()
    // Stays true until the first bot reply arrives
    private var responseReceived = true
    /**
     * Lazy, so the string is resolved on first use and then reused for the presenter's lifetime.
     */
    private val greetingText: String by lazy { getStringResource(R.string.hello) }
    private val subscriptionKey: String by lazy {
        getUserString(
            "KEY_CHATBOTSUBSCRIPTIONKEY"
        )
    }

    init {
        setDomainBase(chatBotUseCase)
    }

    /**
     * On success, copies the session JWT into the config and sends the greeting with the request
     * built from user data; a null session or a null error is simply skipped.
     */
    private fun handleTokenResult(session: SessionWrapper?, e: Throwable?) {
        session?.let {
            sessionConfig = interactor.configStore.sessionConfig
            sessionConfig.jwt = session.chatBotJwt
            val request = buildMessageRequest(session)
            chatBotUseCase.sendMessage(getGreeting(), sessionConfig, request) { dm, e2 ->
                handleChatResponse(dm as ChatBotRsDM?, e2)
            }
        }
        e?.let { handleError(it) }
    }

    /**
     * With splitResponses, texts ["Hi", "Ask me"] become two bubbles; otherwise they join with an
     * empty separator into one "HiAsk me".
     */
    private fun handleChatResponse(dm: ChatBotRsDM?, e: Throwable?) {
        dm?.let {
            view?.apply {
                if (it.queryResult.splitResponses) {
                    it.queryResult.textData.text.forEach { response -> addItem(ErrorMessage(response)) }
                } else {
                    addItem(ErrorMessage(it.queryResult.textData.text.joinToString("")))
                }
                setLoading(true)
                setTypingVisible(false)
                clearSelection()
                setMessageLoading(false)
            }
            // From here on, errors take the retry-snackbar path in handleError, and isActive asks
            // through onRetry before closing.
            responseReceived = false
            // The dialog opens three seconds later; the returned Disposable is not kept, so
            // leaving the screen does not cancel it.
            if (it.queryResult.finishChat) {
                view?.setLoading(false)
                showFinishChatDialog()
            }
        }
        e?.let {
            // An expired session shows the finish dialog with empty texts, and the user's choice
            // goes to handleSessionDialogResult.
            if (it is ExpiredChatBotException) {
                view?.showFinishChatDialog({
                    handleSessionDialogResult(it)
                }, "", "")
            } else {
                handleError(it)
            }
        }
    }

    /**
     * Offline, only the alert is shown and no session is requested; online, the counter starts at
     * 0 and confirm is wired to addUserMessage.
     */
    private fun startChat() {
        if (networkUtils.isConnected()) {
            view?.apply {
                showTurns(messages, this@ChatBotPresenter)
                setTypingVisible(true)
                showMessage(getFormattedString(R.string.txt_msg_char_count, 0))
                onCancel { updateInputState(it) }
                onConfirm { addUserMessage() }
                setLoading(false)
                chatBotUseCase.loadChatBotSession(getSubscriptionKey()) { session, e ->
                    handleTokenResult(session as SessionWrapper?, e)
                }
            }
        } else {
            showNoConnectionError()
        }
    }

    /**
     * The reported index comes from indexOf, which finds the first equal element, so a duplicate
     * of an earlier item reports the earlier position.
     */
    private fun addItem(item: MessageBase) {
        view?.apply {
            messages.add(item)
            showCounter(messages.indexOf(item))
        }
    }

    /**
     * Null input is ignored. For 10 characters, visibility is true, the action stays disabled and
     * the counter shows 10; only exactly 255 enables the action.
     */
    private fun updateInputState(sequence: CharSequence?) {
        sequence?.let {
            view?.apply {
                setVisible(it.isNotEmpty())
                setActionEnabled(it.length == 255)
                showMessage(getFormattedString(R.string.txt_msg_char_count, it.length))
            }
        }
    }

    /**
     * Resends pendingMessage's text without adding a new item, so the user's bubble is not
     * duplicated.
     */
    private fun retrySend() {
        view?.apply {
            trackEvent("chat_bot_retry_send_message")
            setTypingVisible(true)
            hideDialog()
            sendMessage()
        }
    }

    private fun refreshMessageCount() {
        view?.showProgress(messages.size)
    }

    /**
     * true resets the view flags, the list and the first-reply state, then starts over from
     * loading a session; false closes the screen.
     */
    private fun handleSessionDialogResult(startNewChat: Boolean) {
        if (startNewChat) {
            trackEvent("chat_bot_again_chat_token")
            view?.apply {
                setLoading(false)
                setTypingVisible(false)
                clearSelection()
                setMessageLoading(false)
            }
            messages.clear()
            responseReceived = true
            pendingMessage = null
            startChat()
        } else {
            trackEvent("chat_bot_close_token_invalidate")
            view?.finishScreen()
        }
    }

    private fun showFinishChatDialog(): Disposable {
        return RxUtils.scheduleSeconds(3) {
            showFinishDialog()
        }
    }

    /**
     * Applies the same reset as handleSessionDialogResult, but with user-facing texts and separate
     * tracking events.
     */
    private fun showFinishDialog() {
        view?.apply {
            val title = getStringResource(R.string.finish_chat_bot_user_title)
            val message = getStringResource(R.string.finish_chat_bot_user_description)
            showFinishChatDialog({
                if (it) {
                    trackEvent("chat_bot_again_chat_user")
                    view?.apply {
                        setLoading(false)
                        setTypingVisible(false)
                        clearSelection()
                        setMessageLoading(false)
                    }
                    messages.clear()
                    responseReceived = true
                    pendingMessage = null
                    startChat()
                } else {
                    trackEvent("chat_bot_finish_user")
                    view?.finishScreen()
                }
            }, title, message)
        }
    }

    /**
     * Internal-scheme links are routed through the navigator, a pending flag is saved and the
     * screen closes; every other link opens through the device.
     */
    private fun handleLink(link: String) {
        if (link.startsWith("chatapp://")) {
            deepLinksManager.openScreen(link)
            saveUserFlag("IS_DL_PENDING", true)
            trackEvent("chat_bot_click_internal")
            view?.finishScreen()
        } else {
            trackEvent("chat_bot_click_external")
            deviceUtils.openUrl(link)
        }
    }

    /**
     * The body is empty when there is no pending message. Offline, the pending message is marked,
     * a retry snackbar shows and the typing indicator hides.
     */
    private fun sendMessage() {
        if (networkUtils.isConnected()) {
            view?.setLoading(false)
            val body = pendingMessage?.message ?: ""
            chatBotUseCase.sendMessage(body, sessionConfig) { dm, e ->
                handleChatResponse(dm as ChatBotRsDM?, e)
            }
        } else {
            setMessageLoading(true)
            showNetworkRetry()
            setTypingVisible(false)
        }
    }

    private fun showChatbotError() {
        view?.showAlert(
            R.drawable.ic_empty_mis_pagos,
            getStringResource(R.string.txt_chatbot_error),
            getStringResource(R.string.txt_chatbot_error_descr)
        )
    }

    private fun showNoConnectionError() {
        view?.showAlert(
            R.drawable.ic_no_conexion,
            getStringResource(R.string.dialog_network_error_title),
            getStringResource(R.string.dialog_network_error_subtitle)
        )
    }

    private fun showMessageErrorRetry() {
        view?.showSnackbarError(
            getStringResource(R.string.retry).uppercase(),
            getStringResource(R.string.txt_chat_message_error_title),
            getStringResource(R.string.txt_chat_message_error_subtitle),
            {
                retrySend()
            }, false
        )
    }

    private fun showNetworkRetry() {
        view?.showSnackbarError(
            getStringResource(R.string.retry).uppercase(),
            getStringResource(R.string.txt_chat_message_network_error_tittle),
            getStringResource(R.string.txt_chat_message_network_error_desc),
            {
                retrySend()
            }, true
        )
    }

    /**
     * The index is read before removal, so showBadge gets the position the indicator had;
     * showProgress runs on every call with the new size.
     */
    private fun setTypingVisible(visible: Boolean) {
        view?.apply {
            val previousIndex = messages.indexOf(typingItem)
            if (visible && previousIndex == -1) {
                messages.add(typingItem)
                showCounter(messages.indexOf(typingItem))
            } else if (!visible && previousIndex >= 0) {
                messages.remove(typingItem)
                showBadge(previousIndex)
            }
            showProgress(messages.size)
        }
    }

    /**
     * The view is notified only when the flag actually changes, and nothing happens when no
     * message is pending.
     */
    private fun setMessageLoading(loading: Boolean) {
        pendingMessage?.let {
            if(it.enabled != loading) {
                it.enabled = loading
                view?.showSubtitle(messages.indexOf(it))
            }
        }
    }

    /**
     * When bm is smaller than wm, the message count is refreshed after 100 ms.
     */
    override fun onEmptyResult(bm: Int, wm: Int) {
        if (bm < wm) {
            RxUtils.scheduleMillis(100) {
                refreshMessageCount()
            }
        }
    }

    override fun onStart() {
        startChat()
    }

    /**
     * The presenter registers with appFlowManager on resume and is cleared from it when the
     * view is destroyed.
     */
    override fun onResume(){
        appFlowManager.onSelect(this)
    }

    /**
     * Internal-scheme links open the dialog with empty texts, other links with the exit texts;
     * both hand the confirmed link to handleLink.
     */
    override fun onEmpty(link: String) {
        if (link.startsWith("chatapp://")) {
            view?.showExitLinkDialog("", "", "", link) { handleLink(it) }
        } else {
            view?.apply {
                showExitLinkDialog(
                    getStringResource(R.string.exit_onelink_chatbot_dialog_title),
                    getStringResource(R.string.exit_onelink_chatbot_dialog_description),
                    getStringResource(R.string.exit_onelink_chatbot_dialog_btn_text),
                    link
                ) { handleLink(it) }
            }
        }
    }

    override fun onDestroyView2() {
        trackEvent("pantalla_vista", mapOf("screenName" to "chatbot_exit_screen"))
        // Passing null clears the registration made in onResume.
        appFlowManager.onSelect(null)
    }

    /**
     * Always returns false. Once a reply has arrived, closing goes through onRetry; before that
     * the screen closes directly, in both cases only while the player is not visible.
     */
    override fun isActive(): Boolean {
        view?.apply {
            if (!responseReceived) {
                onRetry {
                    if(!isPlayerVisible()){
                        view?.finishScreen()
                    }
                }
            } else if(!isPlayerVisible()){
                view?.finishScreen()
            }
        }
        return false
    }

    override fun onViewClicked(actionId: Int) {
        if (actionId == R.id.btn_send_msg) {
            addUserMessage()
        }
    }

    /**
     * The message is stored as pendingMessage so retries can resend it; the typing indicator is
     * appended after it only if it is not already shown.
     */
    private fun addUserMessage() {
        view?.apply {
            val message = FlaggedMessage(selectedId, false).also {
                addItem(it)
                pendingMessage = it
            }
            clearSelection()
            setTypingVisible(true)
        }
        sendMessage()
    }

    /**
     * Returns null when there is no user data, and sendMessage then receives a null request.
     * Missing names and email become empty strings and a missing dni becomes 0.
     */
    private fun buildMessageRequest(session: SessionWrapper): MessageRq? {
        return interactor.getUserData()?.let {
            val firstName = it.firstName ?: ""
            val lastName = it.lastName ?: ""
            val dni = it.dni?.toLong() ?: 0L
            val email = interactor.loginData?.email ?: ""
            val userPoints = session.userPoints
            val version: String = AppUtils.formatVersionString(
                getUserString("ENVIRONMENT"),
                getStringResource(R.string.login_version_lbl)
            )
            val authToken = session.chatBotHash
            val subtoken = getSubscriptionKey()

            MessageRq(firstName, lastName, dni, email, userPoints, version, authToken, subtoken)
        }
    }

    private fun getGreeting() = greetingText

    @JvmName("subscriptionKeyValue") private fun getSubscriptionKey() = subscriptionKey

    /**
     * Hides the typing indicator first, then picks the alert or the retry snackbar by
     * responseReceived; the exception is logged in both cases.
     */
    private fun handleError(e: Throwable) {
        setTypingVisible(false)
        if (responseReceived) {
            showChatbotError()
        } else {
            showMessageErrorRetry()
            setMessageLoading(true)
        }
        LogUtils2.logException(e)
    }
}
