/*
 * Marker view contract for payment status that adds nothing beyond BaseView.
 */
package app.paymentstatus;

import com.alretia.jpm.mvp.base.BaseView;

public interface PaymentStatusContract extends BaseView {
}
