/*
 * Names a distinct LifecycleListener type without adding any members.
 */
package abm.presenter;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface PaymentLifecycleView extends LifecycleListener {
}
