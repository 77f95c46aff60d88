/*
 * Combines lifecycle callbacks and ViewInjector methods in one type, with no members of its own.
 */
package app.injection;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface ViewComponent extends LifecycleListener, ViewInjector {
}
