package app.ui.orders;

import app.full.viewmodel.FullStoreBenefitVM;

/**
 * onRange passes min first and then max. onProgress passes a single integer value.
 */
public interface WidgetListener {
    void onCancel();

    void onAction(FullStoreBenefitVM benefit);

    void onReset();

    void onProgress(int progress);

    void onRange(int min, int max);
}
