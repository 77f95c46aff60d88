/*
 * The RenneDor presenter contract; it adds nothing to the LifecycleListener callbacks.
 */
package app.rennedor;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface RenneDorContract extends LifecycleListener {
}
