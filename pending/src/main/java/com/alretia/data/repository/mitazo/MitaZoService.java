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

import gx.r_2;

import java.util.List;

import retrofit2.Response;

import t10.a_2;
import t10.f_2;
import t10.o_2;
import t10.s_2;
import t10.t;

/**
 * Bodies arrive wrapped in retrofit2.Response, so callers get status and headers and must check
 * success before reading the body.
 */
public interface MitaZoService {

    /**
     * getBenefitPush and getMembershipNumber both send their argument under the key "search". The
     * latter passes the email there.
     */
    @f_2("msdiscounts/api/campaigns")
    r_2<Response<BaseEntityWithPagination<List<BenefitPushEntity>>>> getBenefitPush(@t("search") String search);

    @f_2("msdiscounts/api/discounts/benefits")
    r_2<Response<BaseEntityWithPagination<List<AppBenefitEntity>>>> getAppBenefits();

    /**
     * Path placeholder names match the strings on the parameter annotations exactly. Rename both
     * together.
     */
    @f_2("msrewards/api/redemption/benefit/{points}")
    r_2<Response<List<AppRedemptionEntity>>> getAppRedemptions(
            @s_2("points") long points
    );

    @f_2("msrewards/api/miles")
    r_2<Response<BaseMilesEntity>> getMembershipNumber(@t("search") String email);

    /**
     * transactionId and fuelstationId are int, while points and paymentIntentionId are long. Keep
     * each width when calling.
     */
    @f_2("msrewards/api/redemption/transactionId/{transactionId}")
    r_2<Response<BaseEntity<List<RedemptionRsEntity>>>> getPaymentLinkRedemption(@s_2("transactionId") int transactionId);

    /**
     * getRedemption and getRedemptionEntity share this exact path but declare different response
     * types. Pick the one whose shape the caller reads.
     */
    @f_2("msrewards/api/redemption/fuelstationid/{fuelstationid}/paymentintentionid/{paymentintentionid}")
    r_2<Response<RedemptionRs>> getRedemption(@s_2("fuelstationid") int fuelstationId, @s_2("paymentintentionid") long paymentIntentionId);

    @f_2("msrewards/api/redemption/fuelstationid/{fuelstationid}/paymentintentionid/{paymentintentionid}")
    r_2<Response<BaseEntity<List<RedemptionRsEntity>>>> getRedemptionEntity (@s_2("fuelstationid") int fuelstationId,
                                                                                @s_2("paymentintentionid") long paymentIntentionId);

    @o_2("msrewards/api/redemption/simulate")
    r_2<Response<BaseEntity<RedeemCouponEntity>>> simulateRedeemCoupon(@a_2 SimulateRedeemRqEntity body);

    @o_2("msrewards/api/redemption")
    r_2<Response<BaseEntity<RedeemCouponEntity>>> redeemCoupon(@a_2 BaseRedeemRqEntity body);

    @o_2("msdiscounts/api/coupon/redeem")
    r_2<Response<BaseEntity<CouponDiscountRsEntity>>> postCouponDiscountCode(@a_2 CouponDiscountCodeRq body);

    @o_2("msdiscounts/api/discounts")
    r_2<Response<BaseEntity<List<DiscountsRsEntity>>>> getPurchaseDiscounts(@a_2 DiscountsRqEntity body);
}
