/*
 * Lifecycle-aware listener with a single onActionTriggered callback.
 */
package dec;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface DecActionView extends LifecycleListener {

    void onActionTriggered();
}
