/*
 * Combines lifecycle callbacks and item selection into one listener contract.
 */
package app.feature.login;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface SelectableView extends LifecycleListener, SelectionListener {
}
