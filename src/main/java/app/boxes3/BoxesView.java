/*
 * Lifecycle-aware view that shows a single box given its number.
 */
package app.boxes3;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface BoxesView extends LifecycleListener {
    void showBox(String boxNumber);
}
