/*
 * Combines lifecycle listening with the Flaggable result callback in one type.
 */
package app.result2;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface ResultView extends LifecycleListener, ResultListener {
}
