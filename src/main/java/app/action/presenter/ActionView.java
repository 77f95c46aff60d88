/*
 * Marker view contract for the action screen that adds nothing to BaseView.
 */
package app.action.presenter;

import com.alretia.jpm.mvp.base.BaseView;

public interface ActionView extends BaseView {
}
