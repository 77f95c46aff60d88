/*
 * Contract for payment reads and writes as RxJava streams. Most methods return raw Single, three
 * detail reads emit VelneLorDM, deletion completes without a value, and one intention read is an
 * Observable.
 */
package com.alretia.data.repository.payments;

import com.alretia.data.model.velnelor.domain.VelneLorDM;
import com.alretia.data.model.payment.PaymentsRq;
import com.alretia.data.model.payment.PaymentsWithOutCvvRq;
import com.alretia.data.model.payment.payments.domain.PaymentRqDM;
import com.alretia.data.model.payment.store.StorePaymentIntentionDM;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface PaymentsRepository {

    Single getPayments(int type, int fuelStationId);

    Single submitPaymentRequest(PaymentRqDM request);

    Single makePayment(PaymentsRq request);

    /**
     * Java picks the overload at compile time from the argument's static type, so a PaymentsRq
     * reference always reaches the other version.
     */
    Single makePayment(PaymentsWithOutCvvRq request);

    Single calculatePaymentCost(long amount, float checks, float balance, float total);

    Single savePaymentIntentionStore(StorePaymentIntentionDM request);

    /**
     * Returns Observable, unlike the Single of the other reads.
     */
    Observable getPaymentIntentionStore(long purchaseId);

    /**
     * The only void member, so its effect lives in the implementation's state rather than in a
     * returned stream.
     */
    void setUseCache(boolean useCache);

    Single<VelneLorDM> getPaymentDetail(long id);

    Single getPaymentByReference(String reference);

    Single<VelneLorDM> getPaymentDECDetail(String reference);

    /**
     * Takes an int id, while the other intention calls take long, so a long id must be narrowed to
     * pass it here.
     */
    Single getPaymentStatus(int paymentIntentionId);

    Single getPaymentIntention(long paymentIntentionId);

    Single getAllowedGateways(long amount);

    Single getMinAmount();

    Single<VelneLorDM> getPendingOrderDetail(long id);

    Single getAmountOfPaymentsAndKmNotification();

    Single savePaymentIntention(int type, String saleType, List products);

    Completable deletePaymentIntention(long paymentIntentionId);
}
