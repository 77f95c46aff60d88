/*
 * Declares two Retrofit POST calls. One sends a request model as the body and gets back a hash
 * response. The other sends card, amount and transaction fields, a hash among them, as a
 * URL-encoded form to an address chosen at call time. Both results come wrapped in a Retrofit
 * Response, so callers see the status code and headers as well as the body.
 */
package com.alretia.data.repository.firstdata;

import com.alretia.data.model.firstdata.FirstDataHashRequest;
import com.alretia.data.model.firstdata.FirstDataHashResponse;

import io.reactivex.Single;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FirstDataService {

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL. With the
     * Response wrapper, a non-2xx reply arrives as a value carrying its status code instead of as
     * an error.
     */
    @POST("mswallets/api/cards/first_data_hash")
    Single<Response<FirstDataHashResponse>> getFirstDataHash(@Body FirstDataHashRequest spec);

    @POST
    @FormUrlEncoded
    Single<Response<String>> getFirstDataToken(@Url String endPoint,
                                               @Field("txntype") String txnType,
                                               @Field("timezone") String timeZone,
                                               @Field("txndatetime") String txnDataTime,
                                               @Field("hash_algorithm") String hashAlgorithm,
                                               @Field("hash") String authorizationHash,
                                               @Field("storename") String storeName,
                                               @Field("mode") String mode,
                                               @Field("responseFailURL") String responseFailUrl,
                                               @Field("responseSuccessURL") String responseSuccessUrl,
                                               @Field("chargetotal") String chargetotal,
                                               @Field("currency") String currency,
                                               @Field("full_bypass") String fullBypass,
                                               @Field("cardnumber") String cardNumber,
                                               @Field("expmonth") String month,
                                               @Field("expyear") String year,
                                               @Field("cvm") String cvm,
                                               @Field("assignToken") String assignToken,
                                               @Field("tokenType") String tokenType);
}
