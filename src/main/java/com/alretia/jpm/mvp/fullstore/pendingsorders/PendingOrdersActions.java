/*
 * View contract for pending orders screens. It adds callbacks for order details, cancellation,
 * payment, progress and dialogs to the BaseView methods.
 */
package com.alretia.jpm.mvp.fullstore.pendingsorders;

import com.alretia.data.model.full.domain.FullOrderDM;

import com.alretia.jpm.mvp.base.BaseView;

public interface PendingOrdersActions extends BaseView {

    void showOrderDetail(FullOrderDM order);

    void showCancelDialog(String code);

    void showMpUserEmail(String mpUserMail);

    void showNoOrders();

    void showCount(String message, int totalOrders);

    void showProgress(String stationAddress);

    void hideProgress();

    /**
     * Implementations receive price, miles and eventType as raw ints. This contract sets no units
     * or allowed values for them.
     */
    void showPayment(String orderId, int price, int miles, int eventType);

    void showMessageText(String message);

    void refreshOrders();

    void showDetails(String title, String message, int messageRecource, int imageRecource);

    void showDialog(String title, String message, int dialogType);

    void showSuccess();

    void showWarning(String message);

    void showAlertDialog(String title, String message, int type);
}
