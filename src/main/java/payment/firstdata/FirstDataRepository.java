/*
 * Builds RxJava Singles for two payment-gateway calls through a Retrofit service: a token request
 * and a hash request. Each chain subscribes on the io scheduler and passes the raw Response to the
 * inherited checkApiError. It then unwraps the body and delivers the result on the Android main
 * thread. The injected config is used only to supply the decrypted base URL for the token call.
 */
package payment.firstdata;

import app.environment.SessionConfigStore;

import com.alretia.data.model.firstdata.FirstDataHashRequest;
import com.alretia.data.repository.base.BaseRepository;
import com.alretia.data.repository.firstdata.FirstDataService;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class FirstDataRepository extends BaseRepository implements FirstDataRepositoryContract {

    /**
     * Read only by requestFirstDataToken, when that method is called rather than when its Single
     * is subscribed.
     */
    private final SessionConfigStore config;

    @Inject
    public FirstDataRepository(final SessionConfigStore config) {
        this.config = config;
    }

    /**
     * Forwards all eighteen arguments unchanged and in the same order, after the decrypted base
     * URL, to getFirstDataToken. No request is sent until the returned Single is subscribed. If
     * the body is null, RxJava 2 map ends the Single with a NullPointerException error.
     */
    @Override
    public Single requestFirstDataToken(final String terminalId, final String chargetotal, final String currency, final String locale, final String txntype,
                                        final String timezone, final String txndatetime, final String hashAlgorithm, final String storeId, final String ponumber, final String oid,
                                        final String mode, final String responseFailURL, final String responseSuccessURL, final String authenticateTransaction,
                                        final String addressMatch, final String appId, final String hash) {

        // The base URL is decrypted from config on every call, so a change applies to the next
        // request. checkApiError sees the whole Response before Response::body unwraps it.
        return getRetrofit().create(FirstDataService.class)
                .getFirstDataToken(
                        config.decryptValue("BASE_URL_FIRSTDATA"),
                        terminalId,
                        chargetotal,
                        currency,
                        locale,
                        txntype,
                        timezone,
                        txndatetime,
                        hashAlgorithm,
                        storeId,
                        ponumber,
                        oid,
                        mode,
                        responseFailURL,
                        responseSuccessURL,
                        authenticateTransaction,
                        addressMatch,
                        appId,
                        hash
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(FirstDataRepository.this::checkApiError)
                .map(Response::body).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Creates a new service proxy on every call and passes the request object as it is.
     * checkApiError and the body unwrap run on the io thread, before the switch to the main
     * thread.
     */
    @Override
    public Single getFirstDataHash(final FirstDataHashRequest request) {
        // Like requestFirstDataToken, this chain passes through checkApiError before Response::body.
        return getRetrofit().create(FirstDataService.class)
                .getFirstDataHash(request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(FirstDataRepository.this::checkApiError)
                .map(Response::body)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
