/*
 * Callback pair that receives a Flaggable result and PaymentState changes.
 */
package app.paymentstatus;

import flags.Flaggable;

public interface PaymentStatusCallback {
    void onResult(Flaggable result);

    void onStatusChanged(PaymentState state);
}
