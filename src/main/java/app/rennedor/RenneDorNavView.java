/*
 * A marker view type for RenneDor navigation, and RenneDorPresenter.onStart casts its view to it.
 */
package app.rennedor;

import com.alretia.jpm.mvp.base.BaseView;

public interface RenneDorNavView extends BaseView {
}
