/*
 * Marker contract that adds nothing to LifecycleListener; CynoVoPresenter implements it.
 */
package app.cynovo;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface CynoVoContract extends LifecycleListener {
}
