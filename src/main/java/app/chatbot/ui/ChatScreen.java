package app.chatbot.ui;

import app.messages.EmptyModel;
import app.messages.MessageBase;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Chatbot screen contract covering errors, dialogs, turns and selection state.
 */
public interface ChatScreen extends BaseView {

    void showMessage(String message);

    void showAlert(int code, String title, String message);

    void showSnackbarError(String title, String message, String actionMessage, Function0<Unit> onAction, boolean isError);

    void showProgress(int progress);

    void onRetry(Function0<Unit> action);

    void onConfirm(Function0<Unit> onConfirm);

    void onCancel(Function1<CharSequence, Unit> action);

    void setActionEnabled(boolean enabled);

    void clearSelection();

    void setLoading(boolean isLoading);

    void setVisible(boolean isVisible);

    void showBadge(int position);

    String getSelectedId();

    void showCounter(int counter);

    void showFinishChatDialog(Function1<Boolean, Unit> onConfirm, final String title, final String message);

    void showExitLinkDialog(final String title, final String message, final String link, final String confirmMsg, final Function1<String, Unit> onConfirm);

    void showTurns(List<MessageBase> turns, EmptyModel emptyModel);

    void showSubtitle(int subTitle);

    void hideDialog();

    /**
     * These helpers fill parameters selected by the bit mask i with defaults before delegating.
     * Any non-null o throws UnsupportedOperationException.
     */
    public abstract static class DefaultArgs {

        /**
         * Bit 2 resets title to "" and bit 4 resets message to "". onConfirm is always passed as
         * given. For example, i = 6 clears both strings.
         */
        public static void showDialogFinishChat(ChatScreen chatScreen, Function1 onConfirm, String title, String message, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDialogFinishChat");
            } else {
                if ((i & 2) != 0) {
                    title = "";
                }
                if ((i & 4) != 0) {
                    message = "";
                }
                chatScreen.showFinishChatDialog(onConfirm, title, message);
            }
        }

        /**
         * Bits 1, 2 and 4 reset title, message and link to "". confirmMsg and onConfirm are never
         * defaulted.
         */
        public static void showDialogExitLink(ChatScreen chatScreen, String title, String message, String link, String confirmMsg, Function1 onConfirm, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showDialogExitLink");
            } else {
                if ((i & 1) != 0) {
                    title = "";
                }
                if ((i & 2) != 0) {
                    message = "";
                }
                if ((i & 4) != 0) {
                    link = "";
                }
                chatScreen.showExitLinkDialog(title, message, link, confirmMsg, onConfirm);
            }
        }

        /**
         * Only bit 16 matters here, forcing isError to false. Every other argument is passed
         * through unchanged.
         */
        public static void showSnackbarError(ChatScreen chatScreen, String title, String message, String actionMessage, Function0 onAction, boolean isError, int i, Object o) {
            if (o != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSnackbarError");
            } else {
                if ((i & 16) != 0) {
                    isError = false;
                }
                chatScreen.showSnackbarError(title, message, actionMessage, onAction, isError);
            }
        }
    }
}
