/*
 * Declares the wallet data operations: reading the whole wallet or one page with an optional
 * cache, clearing that cache, and changing payment methods, the favorite method and saved tokens.
 */
package app.repository.wallet;

import com.alretia.data.model.savetokens.SaveTokensRequest;

import io.reactivex.Completable;
import com.alretia.data.model.wallet.domain.WalletRsDM;
import io.reactivex.Single;

public interface WalletRepository {
    Single<WalletRsDM> getWalletPage(long page, int pageSize, String sort, boolean useCache);

    void clearCachedWallet(String mode, boolean keepData);

    Completable deletePaymentMethod(String id);

    Single<WalletRsDM> getWallet(boolean useCache);

    Completable removeFavorite();

    Single saveTokens(SaveTokensRequest saveTokensRequest);

    Completable setFavoritePaymentMethod(String id);

    Completable updateTokens(SaveTokensRequest saveTokensRequest);
}
