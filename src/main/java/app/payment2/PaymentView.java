/*
 * Contract joining LifecycleListener and PaymentDataSource, with no methods of its own.
 */
package app.payment2;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface PaymentView extends LifecycleListener, PaymentDataSource {
}
