/*
 * Lifecycle listener that can set a checked state or clear selection.
 */
package app.feature.settings;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface ToggleView extends LifecycleListener {
  void setChecked( boolean checked);
  void clearSelection();
}
