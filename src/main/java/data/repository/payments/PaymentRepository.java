package data.repository.payments;

import com.alretia.data.model.payment.feedback.GenPaymentFeedbackRq;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Repository interface for Payment
 */
public interface PaymentRepository {

    /**
     * Emits a single result; the implementation maps the response data to the domain model.
     */
    Single createAccumulationIntention(long n, long n2, String string);

    Single getQrStationDetail2(String jsonQr);

    /**
     * Completes without a value.
     */
    Completable deleteAccumulationIntention(long n);

    Single processAccumulationPoints3(long n, long n2, long n3, String string);

    /**
     * Send payment feedback to server.
     *
     * @param feedbackRq to be sent.
     */
    Completable sendPaymentFeedback(GenPaymentFeedbackRq feedbackRq);
}
