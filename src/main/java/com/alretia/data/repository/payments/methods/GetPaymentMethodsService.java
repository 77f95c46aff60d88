/*
 * Retrofit calls for the wallet and its stored payment methods. The reads and the token save
 * return Single<Response>, which emits for any HTTP status. The other changes return Completable;
 * with no body to hand back, the RxJava adapter fails it with an HTTP error on a non-2xx status.
 */
package com.alretia.data.repository.payments.methods;

import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.savetokens.SaveTokensRequest;
import com.alretia.data.model.wallet.entity.GetWalletRsEntity;

import io.reactivex.Single;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GetPaymentMethodsService {

    @GET("mswallets/api/wallet")
    Single<Response<GetWalletRsEntity>> getWalletV2();

    /**
     * Each overload adds path segments. The boolean is written as the text true or false, so
     * arguments (10, 3, true) request installments/10/3/true.
     */
    @GET("mswallets/api/wallet/installments/{paymentIntentionId}/{fuelStationId}/{ypf_checks}")
    Single<Response<GetWalletRsEntity>> getWalletV2(@Path("paymentIntentionId") long paymentIntentionId,
                                                 @Path("fuelStationId") int fuelStationId,
                                                 @Path("ypf_checks") boolean ypfChecks);

    @GET("mswallets/api/wallet/installments/{paymentIntentionId}/{fuelStationId}/{ypf_checks}/{reward_price_plain_id}")
    Single<Response<GetWalletRsEntity>> getWalletV2(@Path("paymentIntentionId") long paymentIntentionId,
                                                 @Path("fuelStationId") int fuelStationId,
                                                 @Path("ypf_checks") boolean ypfChecks,
                                                 @Path("reward_price_plain_id") String priceDiscalesId);

    /**
     * POST creates and the PATCH below updates at the same path; both send a SaveTokensRequest as
     * the body.
     */
    @POST("mswallets/api/wallet_payment_methods")
    Single<Response<BaseEntity<SaveTokensRequest>>> saveTokens(@Body SaveTokensRequest request);

    @PATCH("mswallets/api/wallet_payment_methods")
    io.reactivex.Completable updateTokens(@Body SaveTokensRequest request);

    @PATCH("mswallets/api/wallets/favorite/{id}")
    io.reactivex.Completable setFavoritePaymentMethod(@Path("id") String id);

    /**
     * Takes no id, unlike setFavoritePaymentMethod, so the server alone decides which favorite
     * this call acts on.
     */
    @DELETE("mswallets/api/wallets/favorite")
    io.reactivex.Completable removeFavorite();

    @DELETE("mswallets/api/wallet_payment_methods/{id}")
    io.reactivex.Completable deletePaymentMethod(@Path("id") String id);

}
