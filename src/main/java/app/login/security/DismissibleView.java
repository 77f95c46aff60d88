/*
 * Lifecycle listener contract that also receives a single onDismiss callback.
 */
package app.login.security;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface DismissibleView extends LifecycleListener {

    void onDismiss();
}
