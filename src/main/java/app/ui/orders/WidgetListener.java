package app.ui.orders;

import app.full.viewmodel.FullStoreBenefitVM;

/**
 * onRange passes the new quantity first and then the row position. onProgress passes a single
 * integer value.
 */
public interface WidgetListener {
    void onCancel();

    void onAction(FullStoreBenefitVM benefit);

    void onReset();

    void onProgress(int progress);

    void onRange(int quantity, int position);
}
