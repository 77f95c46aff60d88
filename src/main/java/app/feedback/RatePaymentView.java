/*
 * View contract for a payment rating screen. Nearly every call pushes text, flags, items, dialogs
 * or progress into the view, and getAmount is the only call that reads a value back. Callbacks run
 * the other way through setRateListener, through setOnChanged, which receives a Boolean, and
 * through the action handed to showConfirmDialog.
 */
package app.feedback;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import app.model2.FbItemBase;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface RatePaymentView extends BaseView {
    void setRateListener(RateListener listener);

    void showEmptyState();

    void setButtonEnabled(boolean show);

    void showMessage(String text);

    void hideKeyboard();

    void setLoading(boolean enable);

    void showSuccess();

    void showConfirmDialog(Function0<Unit> sendMsg);

    void setProgress(int height, int resourceColor);

    void setStep(int emoji);

    void setVisible(boolean show);

    void showNotice(boolean show, String image);

    void clearFields();

    void setOnChanged(Function1<Boolean, Unit> onVisibilityChanged);

    void setEnabled(boolean show);

    void showItems(List<FbItemBase> items);

    void setChecked(boolean show);

    void setExpanded(boolean show);

    /**
     * Shows a message with a background color, a text color and an icon, all passed as ints.
     */
    void showDetails(String msg, int bgColor, int textColor, int icon);

    String getAmount();

    void showTitle(String text);

    void setHint(String text);

    void setSelected(boolean show);

    void showSubtitle(String text);

    void setCount(int elevation);

    void showWarning(String text);

    void setRequired(boolean collapse);

    void showProgress();
}
