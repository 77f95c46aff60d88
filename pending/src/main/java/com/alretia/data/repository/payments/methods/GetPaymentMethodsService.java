package com.alretia.data.repository.payments.methods;

import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.savetokens.SaveTokensRequest;
import com.alretia.data.model.wallet.entity.GetWalletRsEntity;

import gx.r_2;

import retrofit2.Response;

import t10.a_2;
import t10.b_2;
import t10.f_2;
import t10.n_2;
import t10.o_2;
import t10.s_2;

public interface GetPaymentMethodsService {

    /**
     * No path segments. The other two overloads add installment data to the path.
     */
    @f_2("mswallets/api/wallet")
    r_2<Response<GetWalletRsEntity>> getWalletV2();

    @f_2("mswallets/api/wallet/installments/{paymentIntentionId}/{fuelStationId}/{ypf_checks}")
    r_2<Response<GetWalletRsEntity>> getWalletV2(@s_2("paymentIntentionId") long paymentIntentionId,
                                                 @s_2("fuelStationId") int fuelStationId,
                                                 @s_2("ypf_checks") boolean ypfChecks);

    /**
     * Same as the three-argument form plus one more segment. The String id goes in as given.
     */
    @f_2("mswallets/api/wallet/installments/{paymentIntentionId}/{fuelStationId}/{ypf_checks}/{reward_price_plain_id}")
    r_2<Response<GetWalletRsEntity>> getWalletV2(@s_2("paymentIntentionId") long paymentIntentionId,
                                                 @s_2("fuelStationId") int fuelStationId,
                                                 @s_2("ypf_checks") boolean ypfChecks,
                                                 @s_2("reward_price_plain_id") String priceDiscalesId);

    @o_2("mswallets/api/wallet_payment_methods")
    r_2<Response<BaseEntity<SaveTokensRequest>>> saveTokens(@a_2 SaveTokensRequest request);

    /**
     * Same path as saveTokens, with another annotation and no body read back.
     */
    @n_2("mswallets/api/wallet_payment_methods")
    gx.b_2 updateTokens(@a_2 SaveTokensRequest request);

    @n_2("mswallets/api/wallets/favorite/{id}")
    gx.b_2 setFavoritePaymentMethod(@s_2("id") String id);

    /**
     * No id, unlike setFavoritePaymentMethod, which names the method in the path.
     */
    @b_2("mswallets/api/wallets/favorite")
    gx.b_2 removeFavorite();

    @b_2("mswallets/api/wallet_payment_methods/{id}")
    gx.b_2 deletePaymentMethod(@s_2("id") String id);

}
