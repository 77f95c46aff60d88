package app.presenter2;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

/**
 * Chat list screen: history per user, loading and refresh state, and an empty state.
 */
public interface ChatListView extends BaseView {

    void showHistory(String userId, List history);

    void setLoading(boolean isLoading);

    void showTitle(String title);

    void showEmpty();

    void setRefreshing(boolean isRefreshing);

    void setVisible(boolean isVisible);

    void setEnabled(boolean isEnabled);
}
