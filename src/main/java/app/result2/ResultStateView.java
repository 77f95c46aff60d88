/*
 * View contract that sets progress (a flag plus a value), acceptance and visibility states.
 */
package app.result2;

import com.alretia.jpm.mvp.base.BaseView;

public interface ResultStateView extends BaseView {
    void showProgress(boolean visible, int progress);

    void setAccepted(boolean accepted);

    void setVisible(boolean visible);
}
