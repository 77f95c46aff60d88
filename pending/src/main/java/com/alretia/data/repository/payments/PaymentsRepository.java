package com.alretia.data.repository.payments;

import com.alretia.data.model.payment.PaymentsRq;
import com.alretia.data.model.payment.PaymentsWithOutCvvRq;
import com.alretia.data.model.payment.payments.domain.PaymentRqDM;
import com.alretia.data.model.payment.store.StorePaymentIntentionDM;

import gx.b_2;
import gx.l_2;
import gx.r_2;

import java.util.List;

public interface PaymentsRepository {

    r_2 getPayments(int type, int fuelStationId);

    r_2 submitPaymentRequest(PaymentRqDM request);

    /**
     * Two overloads share this name. The static type of the argument picks one, so a bare null
     * literal does not compile.
     */
    r_2 makePayment(PaymentsRq request);

    r_2 makePayment(PaymentsWithOutCvvRq request);

    /**
     * Only amount is a long. checks, balance and total are floats and can lose precision on large
     * values.
     */
    r_2 calculatePaymentCost(long amount, float checks, float balance, float total);

    r_2 savePaymentIntentionStore(StorePaymentIntentionDM request);

    /**
     * Returns l_2, unlike the r_2 of the other reads.
     */
    l_2 getPaymentIntentionStore(long purchaseId);

    /**
     * The only call that returns nothing; it changes repository state instead.
     */
    void setUseCache(boolean useCache);

    r_2 getPaymentDetail(long id);

    r_2 getPaymentByReference(String reference);

    r_2 getPaymentDECDetail(String reference);

    /**
     * Takes the intention id as an int, while getPaymentIntention takes a long. A larger id cannot
     * be passed unchanged.
     */
    r_2 getPaymentStatus(int paymentIntentionId);

    r_2 getPaymentIntention(long paymentIntentionId);

    r_2 getAllowedGateways(long amount);

    r_2 getMinAmount();

    r_2 getPendingOrderDetail(long id);

    r_2 getAmountOfPaymentsAndKmNotification();

    r_2 getFilteredPayments(int type, String searchText, List range);

    b_2 deletePaymentIntention(long paymentIntentionId);
}
