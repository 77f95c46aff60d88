/*
 * Declares what an order detail presenter can push to its screen: loading, refresh and progress
 * state, amounts, card, bank, installment and movement fields, status, links, dialogs and an empty
 * or retry state. isEditable is the one method that returns a value, so the presenter can read
 * back whether the screen may be edited.
 */
package com.alretia.jpm.mvp.orders.detail;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

public interface OrderDetailView extends BaseView {
    void hideLoading();

    void navigateBack();

    boolean isEditable();

    /**
     * Receives any AccumulationAdjustmentType value, NONE included.
     */
    void showAccumulationType(AccumulationAdjustmentType accumulationAdjustmentType);

    void showAmountDetail(String amount2, String amount, boolean small);

    void showAmountValue(String amount, int color);

    void showBankInfo(String bankLabel, String bankValue, int iconRes);

    void showCardBrand(int iconRes, String brand, String number);

    void showConfirmation(String message, boolean visible);

    void showContent2();

    void showCurrency(String currency);

    void showDate(String date);

    void showDescription(String description);

    /**
     * action is a Kotlin Function0 returning Unit, so a Java implementation of the callback must
     * return Unit.INSTANCE.
     */
    void showDialogAction(Function0<kotlin.Unit> action);

    void showEmptyState();

    void showInstallmentInfo(String title, String value, int iconRes);

    void showItemCount(String label, int count);

    void showLink(String label, String url);

    void showMessage(String message);

    void showMovementInfo(String transactionDate, String storeCode, String documentDate, String referenceNumber);

    void showNote(String expirationDate);

    /**
     * The three amounts are ints, unlike the String amounts of showAmountDetail and
     * showAmountValue, so turning them into text is left to the view.
     */
    void showPeriodSummary(String periodLabel, int earnedAmount2, int pendingAmount, int releasedAmount);

    void showProgress(int progress);

    void showRefreshing(boolean refreshing);

    void showSubtitle(String subtitle);

    void showTicketNumber(String ticketNumber);

    void showTitle(String typeName);

    void showStatusIcon(int iconRes);

    void showStatus(String status);

    void showReference(String reference);

    void showSwitchState(boolean showRemoveAction, String labelRemoveAction);

    void hideDialog();

    void showRetryButton();
}
