/*
 * Marker interface that adds nothing beyond the members of LifecycleListener.
 */
package app.fullstore.order;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface NavigationView2 extends LifecycleListener {
}
