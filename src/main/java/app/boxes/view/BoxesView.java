/*
 * Lifecycle-aware view contract for box selection, taking positions for box, time and notice.
 */
package app.boxes.view;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface BoxesView extends LifecycleListener {
  void pressBack();
  void showNoticeAt(int index);
  void selectTimeAt(int index);
  void selectBox(int index);
}
