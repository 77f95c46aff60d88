package app.benefits3;

import com.alretia.data.model.discounts.domain.DiscountsRqDM;

import io.reactivex.Single;

/**
 * Repositorio de API de Beneficios.
 */
public interface BenefitsRepositoryApi {

    /**
     * Aplicar código de cupón de descuento.
     * @param code código del cupón.
     */
    Single applyCouponDiscount(String code);

    /**
     * Returns the redemptions for a payment intention and discount as domain objects.
     */
    Single getRedemptionList(int paymentIntentionId, long discount);

    /**
     * Simular canje de cupón.
     */
    Single simulateCouponRedemption(String paymentIntentionId, int quantity,
                                            String code);

    /**
     * Obtener lista de beneficios de APP.
     */
    Single getAppBenefits();

    /**
     * Consultar la lista de canjes.
     */
    Single getAppRedemptions(long pin);

    /**
     * Consultar beneficios push.
     * @param benefitId identificador del beneficio.
     */
    Single getBenefitPush(String benefitId);

    Single getPaymentLinkRedemption(int paymentLinkId);

    /**
     * The implementation returns the response data unmapped, with no API error check.
     */
    Single getRedemption(int paymentIntentionId, long discount);

    Single getPurchaseDiscounts2(DiscountsRqDM discountsRqDM);

    /**
     * Redeems quantity units of one benefit code for the given sale and gateway.
     */
    Single redeemCoupon2(String cuil, String saleId, String benefitCode, String gateway, int quantity);

    /**
     * Returns the miles from one sale transaction, built from the first entry of the result.
     */
    Single getMilesByTransaction(long id);
}
