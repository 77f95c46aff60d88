/*
 * Combines lifecycle callbacks with NavigationHandler, so one object receives both kinds of call.
 */
package app.mivilix;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface NavigationView2 extends LifecycleListener, NavigationHandler {
}
