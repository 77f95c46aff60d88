/*
 * Lifecycle-aware view that also receives the HomeListener callbacks.
 */
package app.briritia.flow;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface HomeView extends LifecycleListener, HomeListener {
}
