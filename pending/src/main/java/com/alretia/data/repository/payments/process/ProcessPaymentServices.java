package com.alretia.data.repository.payments.process;

import com.google.gson.k_2;
import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.briberex.entity.fuel.FuelStationEntity;
import com.alretia.data.model.payment.accumulation.AccumulationRqEntity;
import com.alretia.data.model.payment.accumulation.AccumulationRsEntity;
import com.alretia.data.model.payment.feedback.GenPaymentFeedbackRq;

import gx.r_2;

import retrofit2.Response;

import t10.a_2;
import t10.b_2;
import t10.f_2;
import t10.o_2;
import t10.s_2;

public interface ProcessPaymentServices {

    /**
     * Every path starts with a service prefix, so the calls here reach several services through
     * one interface.
     */
    @o_2("mspaytoseller/api/accumulation_intention")
    r_2<Response<BaseEntity<AccumulationRsEntity>>> processAccumulationPoints(@a_2 AccumulationRqEntity request);

    /**
     * All three path segments are required. saleType goes in as given.
     */
    @f_2("mspaytoseller/api/accumulation_intention/{fuel_station_id}/{point_of_sale}/{sale_type}")
    r_2<Response<BaseEntity<AccumulationRsEntity>>> createAccumulationIntention(@s_2("fuel_station_id") long fuelStationId,
                                                                                @s_2("point_of_sale") long pointOfSale,
                                                                                @s_2("sale_type") String saleType);

    /**
     * The id is long here, matching the ids used by createAccumulationIntention.
     */
    @b_2("mspaytoseller/api/accumulation_intention/{id}")
    gx.b_2 deleteAccumulationIntention(@s_2("id") long purchaseID);

    @o_2("mseess/api/fuel_stations/qr")
    r_2<Response<BaseEntity<FuelStationEntity>>> getQrStationDetail(@a_2 k_2 request);

    @o_2("msfeedbacks/api/feedbacks")
    gx.b_2 sendPaymentFeedback(@a_2 GenPaymentFeedbackRq request);

}
