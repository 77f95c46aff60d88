/*
 * Declares the screen callbacks a presenter drives for a list of JdsNotification items:
 * visibility, loading and enabled flags, a titled message, and an action with a skeleton config
 * whose callback receives an Integer.
 */
package app.caltanix;

import app.ui.adapter.SkeletonConfig;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import app.model5.JdsNotification;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface PaymentInfoView extends BaseView {

    void setVisible(boolean boo);

    void setButtonEnabled(boolean b);

    void setLoading(boolean b);

    void showMessage(String title, String message, int buttonMessage);

    void setEnabled(boolean b);

    void showItems(List<JdsNotification> cards);

    void showAction(
            int mobAdditionalText,
            SkeletonConfig config,
            Function1<Integer, Unit> callback
    );
}
