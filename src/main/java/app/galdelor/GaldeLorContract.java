/*
 * Marker contract that combines LifecycleListener and Flaggable and has no members of its own.
 */
package app.galdelor;

import com.alretia.jpm.mvp.base.LifecycleListener;

import flags.Flaggable;

public interface GaldeLorContract extends LifecycleListener, Flaggable {
}
