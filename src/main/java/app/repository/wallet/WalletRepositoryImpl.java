/*
 * Fetches the wallet through Retrofit service calls, maps each response to a domain wallet and
 * keeps the last mapped wallet in memory. Each successful fetch removes payment methods whose ids
 * are listed in the preference store. It then stores the result as the cache and clears the
 * store's enabled flag. A later read with useCache returns that cached wallet, as long as it still
 * has methods and the flag stays cleared. The delete, favorite and token calls go straight to the
 * service.
 */
package app.repository.wallet;

import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.savetokens.SaveTokensRequest;
import com.alretia.data.model.wallet.domain.PaymentMethodDM;
import com.alretia.data.model.wallet.domain.WalletRsDM;
import com.alretia.data.model.wallet.entity.GetWalletRsEntity;
import com.alretia.data.repository.base.BaseRepository;
import com.alretia.data.repository.payments.methods.GetPaymentMethodsService;

import app.privarex.PreferenceStore;

import app.wallet.mapping.WalletRsMapper;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Response;

public class WalletRepositoryImpl extends BaseRepository implements WalletRepository {

    private final PreferenceStore localStore;

    private WalletRsDM cachedWallet = null;

    @Inject
    public WalletRepositoryImpl(PreferenceStore localStore) {
        this.localStore = localStore;
    }

    /**
     * Replaces the cache on every successful fetch, even when the caller passed useCache false;
     * mapWalletFromService below does the same.
     */
    private WalletRsDM mapWalletRemote(GetWalletRsEntity getWalletRsEntity) {
        cachedWallet = new WalletRsMapper().toDomain(getWalletRsEntity);
        filterAndCache(cachedWallet);
        return cachedWallet;
    }

    private WalletRsDM mapWalletFromService(GetWalletRsEntity response) {
        cachedWallet = new WalletRsMapper().toDomain(response);
        filterAndCache(cachedWallet);
        return cachedWallet;
    }

    /**
     * Drops each method whose id, as a string, is in localStore.getItems(). For example, items
     * ["7"] with method ids 5 and 7 leave only 5. With no items, the list is kept as it is. Either
     * way the enabled flag is cleared, which lets hasCachedWallet report a cache again.
     */
    private void filterAndCache(WalletRsDM wallet) {
        if (!localStore.getItems().isEmpty()) {
            ArrayList<PaymentMethodDM> available = new ArrayList<>();
            for (PaymentMethodDM item : wallet.getWalletPaymentMethods()) {
                if (!localStore.getItems().contains(String.valueOf(item.getId()))) {
                    available.add(item);
                }
            }
            wallet.setWalletPaymentMethods(available);
        }
        localStore.setEnabled(false);
    }

    @Override
    public Single getWalletPage(long page, int pageSize, String sort, boolean useCache) {
        if (useCache && hasCachedWallet()) {
            // Returns the cached object itself with no network call. The page, pageSize and sort
            // arguments are not checked against what was cached.
            return Single.just(cachedWallet);
        }
        Single response;
        // A null or empty sort takes the overload without a sort argument.
        if (sort == null || sort.isEmpty()) {
            response = getRetrofit().create(GetPaymentMethodsService.class).getWalletV2(page, pageSize, false);
        } else {
            response = getRetrofit().create(GetPaymentMethodsService.class).getWalletV2(page, pageSize, false, sort);
        }

        return response
                .map(rs -> checkApiError((Response) rs))
                .map(rs -> ((Response) rs).body())
                .map(entity -> mapWalletRemote((GetWalletRsEntity) entity));
    }

    @Override
    public Single getWallet(boolean useCache) {
        if (useCache && hasCachedWallet()) {
            return Single.just(cachedWallet);
        }
        return getRetrofit().create(GetPaymentMethodsService.class).getWalletV2()
                .map(rs -> checkApiError((Response) rs))
                .map(rs -> rs.body())
                .map(entity -> mapWalletFromService((GetWalletRsEntity) entity));
    }

    @Override
    public void clearCachedWallet(String mode, boolean keepData) {
        // Clears only for the exact, case-sensitive mode "WALLET" with keepData false; any other
        // pair leaves the cache in place.
        if ("WALLET".equals(mode) && !keepData) {
            cachedWallet = null;
        }
    }

    private boolean hasCachedWallet() {
        // An empty method list counts as no cache, so a wallet filtered down to nothing is fetched
        // again each time. An enabled flag in the store also forces a fetch.
        return cachedWallet != null
                && !cachedWallet.getWalletPaymentMethods().isEmpty()
                && !localStore.isEnabled();
    }

    @Override
    public Completable deletePaymentMethod(String id) {
        return getRetrofit().create(GetPaymentMethodsService.class).deletePaymentMethod(id);
    }

    @Override
    public Completable removeFavorite() {
        return getRetrofit().create(GetPaymentMethodsService.class).removeFavorite();
    }

    @Override
    public Completable setFavoritePaymentMethod(String id) {
        return getRetrofit().create(GetPaymentMethodsService.class).setFavoritePaymentMethod(id);
    }

    @Override
    public Single saveTokens(SaveTokensRequest request) {
        // The data is cast to SaveTokensRequest and mapped to the fixed string "Success", whatever
        // its fields hold. A failed cast ends the Single with an error.
        return getRetrofit().create(GetPaymentMethodsService.class).saveTokens(request)
                .map(rsBase -> checkApiError((Response) rsBase))
                .map(rs -> rs.body())
                .map(body -> ((BaseEntity) body).getData())
                .map(data -> successMessage((SaveTokensRequest) data));
    }


    @Override
    public Completable updateTokens(SaveTokensRequest request) {
        return getRetrofit().create(GetPaymentMethodsService.class).updateTokens(request);
    }

    private static String successMessage(SaveTokensRequest data) {
        return "Success";
    }
}
