/*
 * Implements the benefits API by sending requests through MitaZoService and turning each response
 * into domain values inside RxJava Single chains. Every method builds the service from the
 * Retrofit instance held by BaseRepository and, for some calls, first builds a request entity from
 * its arguments. It then runs a fixed pipeline: most calls pass the Response through
 * checkApiError, take the body, read its data field and hand it to one of the private static
 * converters at the bottom. Those converters create a new mapper on every call, and the class
 * keeps no fields of its own.
 */
package app.benefits3;

import com.alretia.data.model.appbenefits.domain.BenefitPushDM;
import com.alretia.data.model.appbenefits.entity.BenefitPushEntity;
import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.base.entity.BaseEntityWithPagination;
import com.alretia.data.model.coupondiscount.domain.CouponDiscountRsDM;
import com.alretia.data.model.coupondiscount.entity.CouponDiscountCodeRq;
import com.alretia.data.model.coupondiscount.entity.CouponDiscountRsEntity;
import com.alretia.data.model.discounts.domain.DiscProductRqDM;
import com.alretia.data.model.discounts.domain.DiscountDM;
import com.alretia.data.model.discounts.domain.DiscountsRqDM;
import com.alretia.data.model.discounts.entity.DiscProductRqEntity;
import com.alretia.data.model.discounts.entity.DiscountDetailEntity;
import com.alretia.data.model.discounts.entity.DiscountEntity;
import com.alretia.data.model.discounts.entity.DiscountsRqEntity;
import com.alretia.data.model.payment.benefits.RedemptionRs;
import com.alretia.data.model.rewards.RedeemCouponRs;
import com.alretia.data.model.rewards.domain.MilesDM;
import com.alretia.data.model.rewards.entity.BaseMilesEntity;
import com.alretia.data.model.rewards.entity.BaseRedeemRqEntity;
import com.alretia.data.model.rewards.entity.MilesEntity;
import com.alretia.data.model.rewards.entity.RedeemCouponEntity;
import com.alretia.data.model.rewards.entity.RedeemRqEntity;
import com.alretia.data.model.rewards.entity.SimulateRedeemRqEntity;
import com.alretia.data.repository.base.BaseRepository;
import com.alretia.data.repository.mitazo.MitaZoService;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.benefits.mapper.AppBenefitMapper;
import app.benefits.mapper.AppRedemptionMapper;
import app.coupons.mapper.CouponDiscountMapper;
import app.miles.MilesMapper;
import app.miles.RedeemCouponMapper;
import app.redemption.mapper.RedemptionMapper;
import discounts.DiscountListMapper;

import retrofit2.Response;

/**
 * Each call creates MitaZoService from the injected Retrofit and unwraps the response body's
 * data into domain objects.
 */
public class MitaZoRepository extends BaseRepository implements BenefitsRepositoryApi {

    @Inject
    public MitaZoRepository() {
        super();
    }

    @Override
    public Single applyCouponDiscount(String data) {
        // Wraps the code in a CouponDiscountCodeRq. The service yields untyped values, so each
        // stage casts its input, and the data is finally read as a CouponDiscountRsEntity.
        return getRetrofit().create(MitaZoService.class)
                .postCouponDiscountCode(new CouponDiscountCodeRq(data))
                .map(response -> (checkApiError((Response) response)))
                .map(input -> input.body())
                .map(input -> ((BaseEntity)input).getData())
                .map(input -> toCouponDiscount((CouponDiscountRsEntity)input));
    }

    @Override
    public Single getRedemptionList(int t, long redemption) {
        // Both arguments go to the service unchanged, and the data list is converted by
        // RedemptionMapper through toRedemptionList.
        return getRetrofit().create(MitaZoService.class)
                .getRedemptionEntity(t, redemption)
                .map(input -> (checkApiError((Response) input)))
                .map(input -> input.body())
                .map(input -> ((BaseEntity)input).getData())
                .map(input -> (toRedemptionList((List)input)));
    }

    @Override
    public Single simulateCouponRedemption(String benefit, int size, String code) {
        // The request always carries exactly one RedeemRqEntity, built from the first argument and
        // the quantity with null as its third field. It sits inside a SimulateRedeemRqEntity
        // tagged "coupon" together with the code, and the result is mapped by the same
        // RedeemCouponMapper that redeemCoupon2 uses.
        List<RedeemRqEntity> redeemEntity = new ArrayList<>();
        redeemEntity.add(new RedeemRqEntity(benefit, size, null));
        SimulateRedeemRqEntity simulateRedeemRq = new SimulateRedeemRqEntity("coupon", code, redeemEntity);
        return getRetrofit().create(
                MitaZoService.class).simulateRedeemCoupon(simulateRedeemRq)
                .map(response -> (checkApiError((Response) response)))
                .map(input -> input.body())
                .map(input -> ((BaseEntity) input).getData())
                .map(input -> (toSimulatedCoupon((RedeemCouponEntity) input)));
    }

    @Override
    public Single getAppBenefits() {
        // Reads the body without checkApiError and passes the whole paginated entity on;
        // toBenefitPage takes its data list.
        return getRetrofit().create(MitaZoService.class)
                .getAppBenefits()
                .map(input -> ((Response) input).body())
                .map(input -> (toBenefitPage((BaseEntityWithPagination) input)));
    }

    @Override
    public Single getAppRedemptions(long pin) {
        // A pin of zero or below skips the network and yields an empty list; for example, pin 0
        // gives a Single of an empty ArrayList. Only positive pins reach the service, whose body
        // is read directly as a list without checkApiError.
        if (pin > 0) {
            return getRetrofit().create(
                    MitaZoService.class)
                    .getAppRedemptions(pin)
                    .map(input -> ((Response) input).body())
                    .map(input -> (toBenefitList((List) input)));
        }
        return Single.just(new ArrayList<>());
    }

    @Override
    public Single getBenefitPush(String benefitId) {
        // The id is sent as a filter string, so "7" becomes "benefit_id:7". flatMap is used
        // because toBenefitPushes returns a Single of its own rather than a plain value.
        return getRetrofit().create(MitaZoService.class)
                .getBenefitPush("benefit_id:" + benefitId)
                .map(input -> (checkApiError((Response) input)))
                .map(input -> input.body())
                .map(input -> ((BaseEntityWithPagination)input).getData())
                .flatMap(input -> (toBenefitPushes((List)input)));
    }

    @Override
    public Single getPaymentLinkRedemption(int input) {
        // Same pipeline as getRedemptionList but keyed by a payment link id; the data is also
        // converted by RedemptionMapper.
        return getRetrofit().create(MitaZoService.class)
                .getPaymentLinkRedemption(input)
                .map(response -> (checkApiError((Response) response)))
                .map(input2 -> input2.body())
                .map(input2 -> ((BaseEntity) input2).getData())
                .map(input2 -> (toPaymentLinkList((List) input2)));
    }

    @Override
    public Single getRedemption(int paymentIntentionId, long discount) {
        // No mapper is applied here: the body is cast to RedemptionRs and its data is emitted as
        // is, without checkApiError.
        return getRetrofit().create(MitaZoService.class)
                .getRedemption(paymentIntentionId, discount)
                .map(input -> ((Response) input).body())
                .map(input -> ((RedemptionRs) input).getData());
    }

    @Override
    public Single getPurchaseDiscounts2(DiscountsRqDM disc) {
        // Each product is copied field by field into a DiscProductRqEntity. getProducts() must not
        // be null, since the for-each loop would then throw a NullPointerException.
        ArrayList<DiscProductRqEntity> prod1 = new ArrayList<DiscProductRqEntity>();
        for (DiscProductRqDM product: disc.getProducts()) {
            prod1.add(new DiscProductRqEntity(
                    product.getTotalAmount(),
                    product.getVolume(),
                    product.getType(),
                    product.getProduct(),
                    product.getUnitPrice(),
                    product.isBenefitMatch()
            ));
        }

        // Stays null when the domain request has no discount detail, so the request then carries a
        // null detail.
        DiscountDetailEntity discountDetails = null;
        if (disc.getDiscountDetailDM() != null) {
            discountDetails = new DiscountDetailEntity(
                    disc.getDiscountDetailDM().getDescription(),
                    disc.getDiscountDetailDM().getAmount()
            );
        }

        // A null or an empty discount list both yield an empty list here, never null. Each entry
        // keeps its description, amount and code, and gets the fixed defaults "", false, 0 and ""
        // for the remaining fields.
        ArrayList<DiscountEntity> discounts = new ArrayList<DiscountEntity>();
        if (disc.getDiscounts() != null && !disc.getDiscounts().isEmpty()) {
            for (DiscountDM discount: disc.getDiscounts()) {
                discounts.add(new DiscountEntity(discount.getDescription(), discount.getAmount(),
                        discount.getCode(), "", false, 0, ""));
            }
        }

        // Scalar fields are copied from the domain request in the order the entity constructor
        // takes them.
        DiscountsRqEntity discountsRequest = new DiscountsRqEntity(
                disc.getPaymentIntentionId(),
                disc.getFlowType(),
                disc.getFuelStationId(),
                disc.getSalesType(),
                disc.getCumulative(),
                prod1,
                discountDetails,
                discounts,
                disc.getBusinessCode(),
                disc.getBusinessUnitCode(),
                disc.getGateway()
        );

        return getRetrofit().create(MitaZoService.class)
                .getPurchaseDiscounts(discountsRequest)
                .map(response -> (checkApiError((Response) response)))
                .map(input -> input.body())
                .map(input -> ((BaseEntity) input).getData())
                .map(input -> (toDiscountList((List) input)));
    }

    @Override
    public Single redeemCoupon2(String cuil, String saleId, String benefitCode, String gateway, int quantity) {
        // A redemption always carries one RedeemRqEntity, built from benefitCode and quantity with
        // null as its third field. It is wrapped together with the cuil, the sale id and the
        // gateway.
        ArrayList<RedeemRqEntity> redeemRqEntity = new ArrayList<>();
        redeemRqEntity.add(new RedeemRqEntity(benefitCode, quantity, null));
        BaseRedeemRqEntity redeemCouponEntityRequest = new BaseRedeemRqEntity(
                cuil,
                redeemRqEntity,
                saleId,
                gateway
        );

        return getRetrofit().create(MitaZoService.class)
                .redeemCoupon(redeemCouponEntityRequest)
                .map(response -> (checkApiError((Response) response)))
                .map(input -> input.body())
                .map(input -> ((BaseEntity) input).getData())
                .map(benefit -> (toRedeemCoupon((RedeemCouponEntity) benefit)));
    }

    @Override
    public Single getMilesByTransaction(long saleId) {
        // The sale id is sent as a filter string, so 105 becomes "transaction_id:105". The data is
        // read from a BaseMilesEntity rather than a BaseEntity.
        return getRetrofit().create(MitaZoService.class)
                .getMembershipNumber("transaction_id:" + saleId)
                .map(input -> (checkApiError((Response) input)))
                .map(input -> input.body())
                .map(input -> ((BaseMilesEntity)input).getData())
                .map(input -> (toMiles((List)input)));
    }

    private static CouponDiscountRsDM toCouponDiscount(CouponDiscountRsEntity entity) {
        return new CouponDiscountMapper().map2(entity);
    }

    private static List toRedemptionList(List entities) {
        return new RedemptionMapper().map2(entities);
    }

    private static RedeemCouponRs toSimulatedCoupon(RedeemCouponEntity entity) {
        return new RedeemCouponMapper().toDomain(entity);
    }

    private static RedeemCouponRs toRedeemCoupon(RedeemCouponEntity entity) {
        return new RedeemCouponMapper().toDomain(entity);
    }

    private static List toBenefitPage(BaseEntityWithPagination entities) {
        return new AppBenefitMapper().map2((List)entities.getData());
    }

    private static List toBenefitList(List entities) {
        return new AppRedemptionMapper().map2(entities);
    }


    /**
     * Converts each BenefitPushEntity to a BenefitPushDM holding only its push title and
     * description, then collects them back into a Single list. An empty input yields an empty
     * list.
     */
    private static SingleSource toBenefitPushes(List entities) {
        return Observable
                .fromIterable(entities)
                .map(input -> toBenefitPush((BenefitPushEntity) input))
                .toList();
    }

    private static BenefitPushDM toBenefitPush(BenefitPushEntity entity) {
        return new BenefitPushDM(entity.getPushTitle(), entity.getPushDescription());
    }

    private static List toPaymentLinkList(List entities) {
        return new RedemptionMapper().map2(entities);
    }

    private static List toDiscountList(List entity) {
        return new DiscountListMapper().map2(entity);
    }

    /**
     * Only the first element is mapped and any others are ignored. An empty list makes get(0)
     * throw IndexOutOfBoundsException, which the enclosing map stage delivers as an error.
     */
    private static MilesDM toMiles(List input) {
        return new MilesMapper().toDomain((MilesEntity)input.get(0));
    }
}
