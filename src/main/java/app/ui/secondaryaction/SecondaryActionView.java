/*
 * Marker view contract for the secondary action screen that adds no methods.
 */
package app.ui.secondaryaction;

import com.alretia.jpm.mvp.base.BaseView;

public interface SecondaryActionView extends BaseView {
}
