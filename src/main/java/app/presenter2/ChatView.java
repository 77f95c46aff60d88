package app.presenter2;

import com.alretia.jpm.mvp.base.LifecycleListener;

/**
 * Chat screen contract: message text, unread count and errors are pushed in by a presenter.
 */
public interface ChatView extends LifecycleListener {

    void showMessage(String message);

    void showUnreadCount(int unreadCount);

    void showError(String message);
}
