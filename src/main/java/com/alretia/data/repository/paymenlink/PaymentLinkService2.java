/*
 * Payment link operations, all returned as raw Single, so callers must cast the emitted value.
 * Starting a payment and creating a link both key off a long payment intention id.
 */
package com.alretia.data.repository.paymenlink;

import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRq;

import java.util.List;

import io.reactivex.Single;

public interface PaymentLinkService2 {

    Single startPayment(long paymentIntentionId, PaymentPLRq request);

    Single createPaymentLink(long paymentIntentionId, int paymentType, String reference, List products, String description);

    Single getPaymentLinkById(int paymentLinkId);

    Single getPaymentLinks();

}
