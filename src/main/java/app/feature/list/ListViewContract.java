/*
 * Extends LifecycleListener with a setLoading toggle for the list screen.
 */
package app.feature.list;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface ListViewContract extends LifecycleListener {
    void setLoading(boolean isLoading);
}
