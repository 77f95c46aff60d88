/*
 * Marker interface adding nothing to LifecycleListener; EmptyPresenter implements it.
 */
package app.base.empty;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface EmptyView extends LifecycleListener {
}
