package app.repository.wallet;

import com.alretia.data.model.savetokens.SaveTokensRequest;

import gx.b_2;
import gx.r_2;

public interface WalletRepository {
    r_2 getWalletPage(long page, int pageSize, String sort, boolean useCache);

    /**
     * mode and keepData together decide whether the cached wallet is dropped.
     */
    void clearCachedWallet(String mode, boolean keepData);

    b_2 deletePaymentMethod(String id);

    /**
     * With useCache true, a stored wallet may be returned without a network call.
     */
    r_2 getWallet(boolean useCache);

    b_2 removeFavorite();

    r_2 saveTokens(SaveTokensRequest saveTokensRequest);

    b_2 setFavoritePaymentMethod(String id);

    b_2 updateTokens(SaveTokensRequest saveTokensRequest);
}
