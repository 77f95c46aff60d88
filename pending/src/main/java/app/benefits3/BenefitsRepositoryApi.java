package app.benefits3;

import com.alretia.data.model.discounts.domain.DiscountsRqDM;

import reactive.AsyncValue;

/**
 * Repositorio de API de Beneficios.
 */
public interface BenefitsRepositoryApi {

    /**
     * Aplicar código de cupón de descuento.
     * @param code código del cupón.
     */
    AsyncValue applyCouponDiscount(String code);

    /**
     * Returns the redemptions for a payment intention and discount as domain objects.
     */
    AsyncValue getRedemptionList(int paymentIntentionId, long discount);

    /**
     * Simular canje de cupón.
     */
    AsyncValue simulateCouponRedemption(String paymentIntentionId, int quantity,
                                            String code);

    /**
     * Obtener lista de beneficios de APP.
     */
    AsyncValue getAppBenefits();

    /**
     * Consultar la lista de canjes.
     */
    AsyncValue getAppRedemptions(long pin);

    /**
     * Consultar beneficios push.
     * @param benefitId identificador del beneficio.
     */
    AsyncValue getBenefitPush(String benefitId);

    AsyncValue getPaymentLinkRedemption(int paymentLinkId);

    /**
     * The implementation returns the response data unmapped, with no API error check.
     */
    AsyncValue getRedemption(int paymentIntentionId, long discount);

    AsyncValue getPurchaseDiscounts2(DiscountsRqDM discountsRqDM);

    /**
     * Redeems quantity units of one benefit code for the given sale and gateway.
     */
    AsyncValue redeemCoupon2(String cuil, String saleId, String benefitCode, String gateway, int quantity);

    /**
     * Returns the miles from one sale transaction, built from the first entry of the result.
     */
    AsyncValue getMilesByTransaction(long id);
}
