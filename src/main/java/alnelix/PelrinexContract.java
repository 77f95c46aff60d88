/*
 * Marker contract that adds nothing to LifecycleListener; PelrinexPresenter implements it.
 */
package alnelix;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface PelrinexContract extends LifecycleListener {
}
