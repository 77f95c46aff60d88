/*
 * View contract for a form screen: it can show an empty state, toggle the submit button, set a
 * title, and give feedback as an error, warning, info, hint, success, detail, a message with an
 * integer code or a progress percentage.
 */
package app.booking.detail;

import com.alretia.jpm.mvp.base.BaseView;

public interface FormView extends BaseView {

    void showEmptyState();
    void setSubmitEnabled(boolean enabled);

    void showTitle(String title);

    void showError(String error);
    void showMessageWithCode(String message, int code);
    void showWarning(String warning);
    void showInfo(String info);
    void showHint(String hint);
    void showProgress(int percent);

    void showSuccess(String success);
    void showDetail(String detail);
}
