package app.repository.wallet;

import com.alretia.data.model.savetokens.SaveTokensRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface WalletRepository {
    Single getWalletPage(long page, int pageSize, String sort, boolean useCache);

    /**
     * mode and keepData together decide whether the cached wallet is dropped.
     */
    void clearCachedWallet(String mode, boolean keepData);

    Completable deletePaymentMethod(String id);

    /**
     * With useCache true, a stored wallet may be returned without a network call.
     */
    Single getWallet(boolean useCache);

    Completable removeFavorite();

    Single saveTokens(SaveTokensRequest saveTokensRequest);

    Completable setFavoritePaymentMethod(String id);

    Completable updateTokens(SaveTokensRequest saveTokensRequest);
}
