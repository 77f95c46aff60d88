/*
 * View contract through which BikePresenter sets the status bar color, passed as a color resource
 * id.
 */
package app.bike;

import com.alretia.jpm.mvp.base.BaseView;

public interface BikeStatusBarView extends BaseView {
    void setStatusBarColor(int disposition);
}
