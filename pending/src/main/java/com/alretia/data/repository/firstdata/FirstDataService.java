package com.alretia.data.repository.firstdata;

import com.alretia.data.model.firstdata.FirstDataHashRequest;
import com.alretia.data.model.firstdata.FirstDataHashResponse;

import gx.r_2;

import retrofit2.Response;

import t10.a_2;
import t10.c_2;
import t10.e_2;
import t10.o_2;
import t10.y_2;

public interface FirstDataService {

    @o_2("mswallets/api/cards/first_data_hash")
    r_2<Response<FirstDataHashResponse>> getFirstDataHash(@a_2 FirstDataHashRequest spec);

    /**
     * No fixed path here: the target address comes from endPoint on every call.
     */
    @o_2
    @e_2
    r_2<Response<String>> getFirstDataToken(@y_2 String endPoint,
                                               @c_2("txntype") String txnType,
                                               @c_2("timezone") String timeZone,
                                               @c_2("txndatetime") String txnDataTime,
                                               @c_2("hash_algorithm") String hashAlgorithm,
                                               @c_2("hash") String authorizationHash,
                                               @c_2("storename") String storeName,
                                               @c_2("mode") String mode,
                                               @c_2("responseFailURL") String responseFailUrl,
                                               @c_2("responseSuccessURL") String responseSuccessUrl,
                                               @c_2("chargetotal") String chargetotal,
                                               @c_2("currency") String currency,
                                               @c_2("full_bypass") String fullBypass,
                                               @c_2("cardnumber") String cardNumber,
                                               @c_2("expmonth") String month,
                                               @c_2("expyear") String year,
                                               @c_2("cvm") String cvm,
                                               @c_2("assignToken") String assignToken,
                                               @c_2("tokenType") String tokenType);
}
