/*
 * Presenter actions that add a voucher-receive handler to the lifecycle callbacks.
 */
package renlarel;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface RenlaRelActions extends LifecycleListener {
    void receiveVoucher();
}
