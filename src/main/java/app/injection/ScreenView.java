/*
 * Marker interface that adds no methods to BaseView, only a distinct type.
 */
package app.injection;

import com.alretia.jpm.mvp.base.BaseView;

public interface ScreenView extends BaseView {
}
