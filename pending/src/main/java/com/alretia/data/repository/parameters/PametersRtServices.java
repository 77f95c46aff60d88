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

import gx.r_2;

import java.util.List;

import retrofit2.Response;

import t10.f_2;
import t10.i_2;
import t10.s_2;

/**
 * Each method's path is relative and fixed, with its filters inline. Records past a given size are
 * not returned, since no method takes a page.
 */
public interface PametersRtServices {

    /**
     * Only the first 1000 enabled brands come back in one call.
     */
    @f_2("msparameters/api/Brand?search=enabled:true&size=1000")
    r_2<Response<BaseEntity<List<CardBrandEntity>>>> getCardBrandV2();

    @f_2("msparameters/api/Issuer?search=enabled:true&size=1000")
    r_2<Response<BaseEntity<List<DataBankEntity>>>> getCardIssuerV2();

    /**
     * The only call here whose body is read as BaseEntityWithPagination rather than BaseEntity.
     */
    @f_2("msparameters/api/feature_flags?search=enabled:true;size=10000")
    r_2<Response<BaseEntityWithPagination<List<FeatureFlagsEntity>>>> getDecFeatureFlags();

    /**
     * The int code fills the {code} segment, so the path is built per error code.
     */
    @f_2("msparameters/api/message_info/{code}/detail")
    r_2<Response<BaseEntity<RetryableErrorRs>>> getPaymentErrorInfo(@s_2("code") int code);

    /**
     * Capped at 30 rows; any province past that is left out.
     */
    @f_2("msparameters/api/dictionary/provinces?size=30")
    r_2<Response<BaseEntity<List<CProvince>>>> getProvinces();

    /**
     * The parameter key is fixed in the path, so this reads only REWARD_MIN_POINTS.
     */
    @f_2("msparameters/api/custom_parameter/REWARD_MIN_POINTS/detail")
    r_2<Response<BaseEntity<ParameterEntity>>> getMinRewardPts();

    /**
     * Same query as getRedemption except place is GAS. Page 1, newest id first, at most 1000
     * items.
     */
    @f_2("msparameters/api/redemption?search=enabled:true;operation_type:peldavel;place:GAS&page=1&sort=id:desc&size=1000")
    r_2<Response<BaseEntity<List<RedemptionItemProductsEntity>>>> getPlRedemption();

    @f_2("msparameters/api/redemption?search=enabled:true;operation_type:peldavel;place:store|fuel_lot|boxes&page=1&sort=id:desc&size=1000")
    r_2<Response<BaseEntity<List<RedemptionItemProductsEntity>>>> getRedemption();

    /**
     * Same path and filter as getAppVersionSalesforce, but without the X-CHANNEL value.
     */
    @f_2("msparameters/api/appversion?search=enabled:true")
    r_2<Response<BaseEntity<List<AppVersionRs>>>> getAppVersion();

    /**
     * The caller's channel string is sent as X-CHANNEL with an otherwise identical request.
     */
    @f_2("msparameters/api/appversion?search=enabled:true")
    r_2<Response<BaseEntity<List<AppVersionRs>>>> getAppVersionSalesforce(@i_2("X-CHANNEL") String channel);
}
