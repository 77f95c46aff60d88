/*
 * Empty marker extending BaseView, so navigation screens can be typed as MVP views.
 */
package app.mivilix;

import com.alretia.jpm.mvp.base.BaseView;

public interface NavigationMvpView extends BaseView {
}
