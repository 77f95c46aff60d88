/*
 * MVP view contract that can display a retry message string.
 */
package app.retry.state;

import com.alretia.jpm.mvp.base.BaseView;

public interface RetryMvpView extends BaseView {
    void showRetryMessage(String message);
}
