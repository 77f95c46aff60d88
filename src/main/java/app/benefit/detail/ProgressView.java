/*
 * View contract a detail presenter drives: empty states, HTML and image content, titles,
 * kilometers, dialogs, and a redeem area whose button, enabled state, blocking and progress
 * indicator are each set separately.
 */
package app.benefit.detail;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ProgressView extends BaseView {
    void showEmptyState();
    void setClubPointsVisible(boolean show);
    void showHtml(String html);
    void showImages(List<String> urls, int placeHolder);
    void showSimpleEmptyState();
    void showRetryDialog();
    void setHeaderBackground();
    void showFeedbackIcon();
    void showDownloadLink();

    void setRedeemEnabled(boolean enabled);
    void setRedeemGroupVisible(boolean show);
    void setRedeemBlocked(boolean block);
    void setRedeemProgressVisible(boolean show);

    void showTitles(String categoryName, String title);

    void showKilometers(String strKilometers);
    void showMessage(String msg);
    void showErrorDialog(int idTitle, int idMsg);
    /**
     * A Kotlin Function0 returning Unit, so Java callers supply a lambda that returns
     * Unit.INSTANCE.
     */
    void showCloseDialog(Function0<Unit> closeAction);

    void setRedeemButton(String label, boolean enabled);

    void setProgress(int progress);
    int getProgress();
}
