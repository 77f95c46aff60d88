/*
 * Lifecycle-aware contract that exposes a selected id and accepts a code and a count to show.
 */
package app.boxes.services;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface WalletModel extends LifecycleListener {
    int getSelectedId();
    void showCode(int code);
    void showCount(int count);
}
