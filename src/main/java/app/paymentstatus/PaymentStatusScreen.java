/*
 * Combines lifecycle listening with the payment result and state callbacks in one type.
 */
package app.paymentstatus;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface PaymentStatusScreen extends LifecycleListener, PaymentStatusCallback {
}
