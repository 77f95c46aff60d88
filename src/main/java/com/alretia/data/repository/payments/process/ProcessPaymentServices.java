/*
 * Retrofit calls for accumulation intentions, station lookup by QR, and payment feedback. An
 * intention is opened by a GET carrying station, point of sale and sale type in the path,
 * processed by a POST body, and removed by DELETE with its id. Reads return Single<Response>, so
 * HTTP errors arrive as responses, while the Completable calls fail on a non-2xx status.
 */
package com.alretia.data.repository.payments.process;

import com.google.gson.JsonObject;
import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.briberex.entity.fuel.FuelStationEntity;
import com.alretia.data.model.payment.accumulation.AccumulationRqEntity;
import com.alretia.data.model.payment.accumulation.AccumulationRsEntity;
import com.alretia.data.model.payment.feedback.GenPaymentFeedbackRq;

import io.reactivex.Single;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ProcessPaymentServices {

    @POST("mspaytoseller/api/accumulation_intention")
    Single<Response<BaseEntity<AccumulationRsEntity>>> processAccumulationPoints(@Body AccumulationRqEntity request);

    /**
     * A GET that carries all its inputs in the path; Retrofit URL-encodes the String sale type
     * into its segment.
     */
    @GET("mspaytoseller/api/accumulation_intention/{fuel_station_id}/{point_of_sale}/{sale_type}")
    Single<Response<BaseEntity<AccumulationRsEntity>>> createAccumulationIntention(@Path("fuel_station_id") long fuelStationId,
                                                                                @Path("point_of_sale") long pointOfSale,
                                                                                @Path("sale_type") String saleType);

    @DELETE("mspaytoseller/api/accumulation_intention/{id}")
    io.reactivex.Completable deleteAccumulationIntention(@Path("id") long purchaseID);

    /**
     * Posts a raw Gson JsonObject, so the caller builds the body fields by hand.
     */
    @POST("mseess/api/fuel_stations/qr")
    Single<Response<BaseEntity<FuelStationEntity>>> getQrStationDetail(@Body JsonObject request);

    @POST("msfeedbacks/api/feedbacks")
    io.reactivex.Completable sendPaymentFeedback(@Body GenPaymentFeedbackRq request);

}
