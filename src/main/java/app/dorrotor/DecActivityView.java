/*
 * Screen contract for a stepped form with editable and accepted flags, the current step, and
 * progress and save controls. It also takes a cancel callback with an Integer and a confirm
 * callback with an Integer and a Boolean.
 */
package app.dorrotor;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface DecActivityView extends BaseView {
    void setEditable(boolean editable);
    void setAccepted(boolean accepted);
    void showStep(int status);
    void setOnCancel(Function1<Integer, kotlin.Unit> position);
    void setOnConfirm(Function2<Integer, Boolean, kotlin.Unit> containerId);
    void setProgressVisible(boolean visible);
    void setSaveEnabled(boolean enabled);
}
