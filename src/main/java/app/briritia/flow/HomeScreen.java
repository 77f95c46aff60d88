/*
 * Marker view contract with no members beyond those of BaseView.
 */
package app.briritia.flow;

import com.alretia.jpm.mvp.base.BaseView;

public interface HomeScreen extends BaseView {
}
