/*
 * Declares no members beyond LifecycleListener, giving this screen its own listener type.
 */
package app.errordialog;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface EmptyViewContract extends LifecycleListener {
}
