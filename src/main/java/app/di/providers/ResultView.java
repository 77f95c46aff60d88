/*
 * Combines lifecycle callbacks with the DialogStatus result callback in one view type.
 */
package app.di.providers;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface ResultView extends LifecycleListener, ResultListener {
}
