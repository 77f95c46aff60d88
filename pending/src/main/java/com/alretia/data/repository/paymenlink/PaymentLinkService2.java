package com.alretia.data.repository.paymenlink;

import com.alretia.data.model.orders.paymentlink.entity.PaymentPLRq;

import java.util.List;

import gx.r_2;

public interface PaymentLinkService2 {

    r_2 startPayment(long paymentIntentionId, PaymentPLRq request);

    /**
     * products is a raw List, so its element type is not checked here.
     */
    r_2 createPaymentLink(long paymentIntentionId, int paymentType, String reference, List products, String description);

    /**
     * Unlike the intention ids, which are long, the link id is an int.
     */
    r_2 getPaymentLinkById(int paymentLinkId);

    r_2 getPaymentLinks();

}
