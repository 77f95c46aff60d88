/*
 * Implements the payment repository over a Retrofit service created anew on each call. The Single
 * methods check the response for API errors, unwrap its body and then its data, and map the result
 * to a domain object. The Completable methods return the service call unchanged.
 */
package data.repository.payments;

import accumulation.AccumulationMapper;

import com.google.gson.JsonObject;
import com.alretia.data.model.payment.accumulation.AccumulationRqEntity;
import com.alretia.data.model.payment.feedback.GenPaymentFeedbackRq;
import com.alretia.data.repository.base.BaseRepository;
import com.alretia.data.repository.payments.process.ProcessPaymentServices;

import app.briberex.mapper.FuelStationMapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Payment repository implementation
 */
public class PaymentRepositoryImpl
        extends BaseRepository
        implements PaymentRepository {

    /**
     * Takes no arguments; PaymentRepositoryImpl_Factory injects Retrofit, the serializer and the
     * session config store after construction.
     */
    @Inject
    public PaymentRepositoryImpl() {
    }

    @Override
    public Single createAccumulationIntention(long n, long n2, String string) {
        // checkApiError runs before body() is read. The mapper is created once per call of this
        // method, when the method reference is evaluated.
        return getRetrofit()
                .create(ProcessPaymentServices.class)
                .createAccumulationIntention(n, n2, string)
                .map(this::checkApiError)
                .map(apiRsEntity -> apiRsEntity.body())
                .map(apiRsEntity -> apiRsEntity.getData())
                .map(new AccumulationMapper()::toDomain);
    }

    @Override
    public Single getQrStationDetail2(String jsonQr) {
        // The service receives the raw QR text wrapped in a JSON object under the key qr_string.
        JsonObject json = new JsonObject();
        json.addProperty("qr_string", jsonQr);
        return getRetrofit()
                .create(ProcessPaymentServices.class)
                .getQrStationDetail(json)
                .map(this::checkApiError)
                .map(apiRsEntity -> apiRsEntity.body())
                .map(apiRsEntity -> apiRsEntity.getData())
                .map(new FuelStationMapper()::toDomain);
    }

    @Override
    public Completable deleteAccumulationIntention(long n) {
        // No error check or mapping here: the service's Completable is returned as is.
        return getRetrofit()
                .create(ProcessPaymentServices.class)
                .deleteAccumulationIntention(n);
    }

    @Override
    public Single processAccumulationPoints3(long n, long n2, long n3, String string) {
        // The three ids and the string go into AccumulationRqEntity in argument order, and the
        // response then follows the same path as createAccumulationIntention.
        return getRetrofit()
                .create(ProcessPaymentServices.class)
                .processAccumulationPoints(new AccumulationRqEntity(n, n2, n3, string))
                .map(this::checkApiError)
                .map(apiRsEntity -> apiRsEntity.body())
                .map(apiRsEntity -> apiRsEntity.getData())
                .map(new AccumulationMapper()::toDomain);
    }

    @Override
    public Completable sendPaymentFeedback(GenPaymentFeedbackRq feedbackRq) {
        return getRetrofit()
                .create(ProcessPaymentServices.class)
                .sendPaymentFeedback(feedbackRq);
    }
}
