package stationdetail;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * View contract for a warning message, a success with an order id, and an error code paired with
 * an int description.
 */
public interface DetailStatusView extends BaseView {
    void showWarning(String message);
    void showSuccess(String orderId);
    void showErrorCode(String code, int description);
}
