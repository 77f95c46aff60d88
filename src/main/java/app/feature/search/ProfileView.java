/*
 * Lifecycle listener that is handed a HelpTopicHolder to display.
 */
package app.feature.search;

import app.model.HelpTopicHolder;
import com.alretia.jpm.mvp.base.LifecycleListener;

public interface ProfileView extends LifecycleListener {
  void showData( HelpTopicHolder topic);
}
