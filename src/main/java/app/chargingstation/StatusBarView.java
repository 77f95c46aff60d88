/*
 * View contract whose only method sets the status bar color, given as an int.
 */
package app.chargingstation;

import com.alretia.jpm.mvp.base.BaseView;

public interface StatusBarView extends BaseView{
    void setStatusBarColor(int statusBarColor);
}
