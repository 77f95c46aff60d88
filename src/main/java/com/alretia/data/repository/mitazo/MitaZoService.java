/*
 * Declares the Retrofit interface for the discount and reward endpoints. The paths are relative,
 * so they resolve against the base URL of whichever Retrofit instance creates the service. Every
 * method wraps its body in Response, so an HTTP error code arrives as a value carrying the status
 * instead of as an error in the Single, and callers must check isSuccessful themselves.
 */
package com.alretia.data.repository.mitazo;

import com.alretia.data.model.appbenefits.entity.AppBenefitEntity;
import com.alretia.data.model.appbenefits.entity.AppRedemptionEntity;
import com.alretia.data.model.appbenefits.entity.BenefitPushEntity;
import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.base.entity.BaseEntityWithPagination;
import com.alretia.data.model.coupondiscount.entity.CouponDiscountCodeRq;
import com.alretia.data.model.coupondiscount.entity.CouponDiscountRsEntity;
import com.alretia.data.model.discounts.entity.DiscountsRqEntity;
import com.alretia.data.model.discounts.entity.DiscountsRsEntity;
import com.alretia.data.model.payment.benefits.RedemptionRs;
import com.alretia.data.model.redemption.entity.RedemptionRsEntity;
import com.alretia.data.model.rewards.entity.BaseMilesEntity;
import com.alretia.data.model.rewards.entity.BaseRedeemRqEntity;
import com.alretia.data.model.rewards.entity.RedeemCouponEntity;
import com.alretia.data.model.rewards.entity.SimulateRedeemRqEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MitaZoService {

    /**
     * A null search value drops the query parameter from the URL, because Retrofit skips null
     * query values.
     */
    @GET("msdiscounts/api/campaigns")
    Single<Response<BaseEntityWithPagination<List<BenefitPushEntity>>>> getBenefitPush(@Query("search") String search);

    @GET("msdiscounts/api/discounts/benefits")
    Single<Response<BaseEntityWithPagination<List<AppBenefitEntity>>>> getAppBenefits();

    /**
     * The points value goes into the path, so 1500 gives msrewards/api/redemption/benefit/1500.
     */
    @GET("msrewards/api/redemption/benefit/{points}")
    Single<Response<List<AppRedemptionEntity>>> getAppRedemptions(
            @Path("points") long points
    );

    @GET("msrewards/api/miles")
    Single<Response<BaseMilesEntity>> getMembershipNumber(@Query("search") String email);

    @GET("msrewards/api/redemption/transactionId/{transactionId}")
    Single<Response<BaseEntity<List<RedemptionRsEntity>>>> getPaymentLinkRedemption(@Path("transactionId") int transactionId);

    /**
     * getRedemption and getRedemptionEntity hit the same URL and differ only in the type the body
     * is parsed into.
     */
    @GET("msrewards/api/redemption/fuelstationid/{fuelstationid}/paymentintentionid/{paymentintentionid}")
    Single<Response<RedemptionRs>> getRedemption(@Path("fuelstationid") int fuelstationId, @Path("paymentintentionid") long paymentIntentionId);

    @GET("msrewards/api/redemption/fuelstationid/{fuelstationid}/paymentintentionid/{paymentintentionid}")
    Single<Response<BaseEntity<List<RedemptionRsEntity>>>> getRedemptionEntity (@Path("fuelstationid") int fuelstationId,
                                                                                @Path("paymentintentionid") long paymentIntentionId);

    /**
     * Returns the same wrapped RedeemCouponEntity type as redeemCoupon below, but sends its own
     * request body type.
     */
    @POST("msrewards/api/redemption/simulate")
    Single<Response<BaseEntity<RedeemCouponEntity>>> simulateRedeemCoupon(@Body SimulateRedeemRqEntity body);

    @POST("msrewards/api/redemption")
    Single<Response<BaseEntity<RedeemCouponEntity>>> redeemCoupon(@Body BaseRedeemRqEntity body);

    @POST("msdiscounts/api/coupon/redeem")
    Single<Response<BaseEntity<CouponDiscountRsEntity>>> postCouponDiscountCode(@Body CouponDiscountCodeRq body);

    /**
     * Although the name starts with get, this is a POST that sends the DiscountsRqEntity as the
     * request body.
     */
    @POST("msdiscounts/api/discounts")
    Single<Response<BaseEntity<List<DiscountsRsEntity>>>> getPurchaseDiscounts(@Body DiscountsRqEntity body);
}
