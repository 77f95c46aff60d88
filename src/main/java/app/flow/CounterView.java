/*
 * Lifecycle-listening view that exposes a count through getCount.
 */
package app.flow;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface CounterView extends LifecycleListener {
    int getCount();
}
