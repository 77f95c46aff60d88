/*
 * Declares Retrofit GET calls for reference data: card brands, issuers, feature flags, error
 * messages, provinces, a reward threshold, redemption items and app versions. Every call wraps its
 * body in Response, so the Single emits for any HTTP status and the caller must check the status;
 * only transport failures reach onError. Filters and sizes are fixed in each path, so each call
 * fetches one page capped by its size value.
 */
package com.alretia.data.repository.parameters;

import com.alretia.data.model.appversion.AppVersionRs;
import com.alretia.data.model.bankentity.entity.DataBankEntity;
import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.base.entity.BaseEntityWithPagination;
import com.alretia.data.model.cardbrands.entity.CardBrandEntity;
import com.alretia.data.model.features.FeatureFlagsEntity;
import com.alretia.data.model.myprofile.edit.CProvince;
import com.alretia.data.model.parameter.ParameterEntity;
import com.alretia.data.model.payment.benefits.entity.RedemptionItemProductsEntity;
import com.alretia.data.model.payment.process.RetryableErrorRs;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface PametersRtServices {

    @GET("msparameters/api/Brand?search=enabled:true&size=1000")
    Single<Response<BaseEntity<List<CardBrandEntity>>>> getCardBrandV2();

    @GET("msparameters/api/Issuer?search=enabled:true&size=1000")
    Single<Response<BaseEntity<List<DataBankEntity>>>> getCardIssuerV2();

    /**
     * Feature flags are the only call here that uses the paginated wrapper, and its cap of 10000
     * is ten times that of the other lists.
     */
    @GET("msparameters/api/feature_flags?search=enabled:true&size=10000")
    Single<Response<BaseEntityWithPagination<List<FeatureFlagsEntity>>>> getDecFeatureFlags();

    /**
     * The int code becomes a path segment, so code 42 requests message_info/42/detail.
     */
    @GET("msparameters/api/message_info/{code}/detail")
    Single<Response<BaseEntity<RetryableErrorRs>>> getPaymentErrorInfo(@Path("code") int code);

    @GET("msparameters/api/dictionary/provinces?size=30")
    Single<Response<BaseEntity<List<CProvince>>>> getProvinces();

    @GET("msparameters/api/custom_parameter/REWARD_MIN_POINTS/detail")
    Single<Response<BaseEntity<ParameterEntity>>> getMinRewardPts();

    /**
     * Differs from getRedemption only in the place filter: this call asks for GAS, while the other
     * asks for store, fuel_lot or boxes.
     */
    @GET("msparameters/api/redemption?search=enabled:true;operation_type:peldavel;place:GAS&page=1&sort=id:desc&size=1000")
    Single<Response<BaseEntity<List<RedemptionItemProductsEntity>>>> getPlRedemption();

    @GET("msparameters/api/redemption?search=enabled:true;operation_type:peldavel;place:store|fuel_lot|boxes&page=1&sort=id:desc&size=1000")
    Single<Response<BaseEntity<List<RedemptionItemProductsEntity>>>> getRedemption();

    @GET("msparameters/api/appversion?search=enabled:true")
    Single<Response<BaseEntity<List<AppVersionRs>>>> getAppVersion();

    /**
     * Hits the same endpoint as getAppVersion; the only difference is the X-CHANNEL header, whose
     * value the caller supplies.
     */
    @GET("msparameters/api/appversion?search=enabled:true")
    Single<Response<BaseEntity<List<AppVersionRs>>>> getAppVersionSalesforce(@Header("X-CHANNEL") String channel);
}
