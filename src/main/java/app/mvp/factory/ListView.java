/*
 * Lifecycle listener subtype that adds no members of its own.
 */
package app.mvp.factory;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface ListView extends LifecycleListener {
}
