/*
 * Contract for reading the current payment status, payment intention and accumulation, and for
 * setting the payment method, status and result or clearing the payment. PaymentView extends it.
 */
package app.payment2;

import com.alretia.data.model.payment.accumulation.AccumulationDM;
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM;

import app.model5.BaseState;
import flags.Flaggable;

public interface PaymentDataSource {

    PaymentStatus getStatus();

    PaymentIntentionRsDM getPaymentIntention();

    AccumulationDM getAccumulation();

    void setPaymentMethod(BaseState method);

    void setStatus(PaymentStatus status);

    void setResult(Flaggable result);

    void clearPayment();
}
