/*
 * Lifecycle-aware view contract with paired calls to show and hide a loading indicator.
 */
package app.booking.detail;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface ConfirmView extends LifecycleListener {

    void showLoading();
    void hideLoading();

}
