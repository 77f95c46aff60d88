package app.feedback;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import app.model2.FbItemBase;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * This is the view contract for rating a payment. The presenter pushes state into the view, and
 * getAmount is the only call that returns data. Callbacks are passed as Kotlin function types, not
 * listener interfaces.
 */
public interface RatePaymentView extends BaseView {
    void setRateListener(RateListener listener);

    void showEmptyState();

    void setButtonEnabled(boolean b);

    void showMessage(String text);

    void hideKeyboard();

    void setLoading(boolean b);

    void showSuccess();

    void showConfirmDialog(Function0<Unit> function0);

    void setProgress(int i, int total);

    void setStep(int i);

    void setVisible(boolean b);

    void showNotice(boolean b, String text);

    void clearFields();

    void setOnChanged(Function1<Boolean, Unit> function1);

    void setEnabled(boolean b);

    void showItems(List<FbItemBase> items);

    void setChecked(boolean b);

    void setExpanded(boolean b);

    void showDetails(String text, int i, int second, int third);

    String getAmount();

    void showTitle(String text);

    void setHint(String text);

    void setSelected(boolean b);

    void showSubtitle(String text);

    void setCount(int i);

    void showWarning(String text);

    void setRequired(boolean b);

    void showProgress();
}
