/*
 * Lifecycle-listener contract that RefundPresenter implements; it declares no members of its own.
 */
package app.refund;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface RefundView extends LifecycleListener {
}
