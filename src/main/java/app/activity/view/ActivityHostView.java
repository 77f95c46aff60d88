/*
 * Lifecycle-listening host view that opens a details screen from Arguments.
 */
package app.activity.view;

import app.arguments.Arguments;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface ActivityHostView extends LifecycleListener {
    void showDetailsScreen(Arguments args);
}
