package app.benefit.detail;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View contract for progress, content, error and dialog states driven by a presenter.
 */
public interface ProgressView extends BaseView {
    void showEmptyState();
    void setRefreshing(boolean isRefreshing);
    void showError(String message);
    /**
     * catalogDetails is an untyped List, so its element type is unchecked at compile time.
     */
    void showItems(List catalogDetails, int text);
    void dismissDialog();
    void showRetry();
    void hideProgress();
    void showSuccess();
    void hideContent();

    void setEnabled(boolean enabled);
    void setVisible(boolean isVisible);
    void setClickable(boolean isClickable);
    void setCancelable(boolean isCancelable);

    void showDetails(String header, String text);

    void showHeader(String header);
    void showSubtitle(String subtitle);
    void showCounter(int count, int currentIndex);
    void setAction(Function0<Unit> onTakePhoto);

    void showStatus(String text, boolean isError);

    void setProgress(int progress);
    int getProgress();
}
