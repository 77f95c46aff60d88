/*
 * Fetches app parameters over Retrofit and turns them into domain models as RxJava Singles. Most
 * methods create a PametersRtServices proxy from getRetrofit() and chain map steps: checkApiError
 * on the raw Response, then body(), then getData(), then a mapper. Card brands and card issuers
 * are kept in instance fields that the mapping step fills. Provinces are kept in the injected
 * CacheStore under a fixed key. Each cache is checked when the method is called, not when the
 * Single is subscribed, so a Single created before the first fetch finishes still goes to the
 * network.
 */
package app.repository.parameters;

import cardbrand.CardBrandMapper;

import com.alretia.data.model.appversion.AppVersionRs;
import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.base.entity.BaseEntityWithPagination;
import com.alretia.data.model.myprofile.edit.CProvinceRs;
import com.alretia.data.model.parameter.ParameterDM;
import com.alretia.data.model.parameter.ParameterEntity;
import com.alretia.data.repository.base.BaseRepository;
import com.alretia.data.repository.parameters.PametersRtServices;

import databank.DataBankMapper;

import app.environment.CacheStore;

import app.features.mapper.FeatureFlagsMapper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.mapper.misc.ParameterMapper;

import redemption.RedemptionMapper;

import retrofit2.Response;

public class ParameterRepositoryImpl extends BaseRepository implements ParameterRepository {

    private final CacheStore cacheManager;
    /**
     * Both lists are set as a side effect of mapCardIssuers and mapCardBrands. Null or empty
     * counts as not cached, so an empty server list leads to a new request on the next call.
     */
    private List cachedCardIssuers = null;
    private List cachedCardBrands = null;

    /**
     * The injected store is used only by getProvinces and cacheProvinces.
     */
    @Inject
    public ParameterRepositoryImpl(CacheStore minimumAppVersionCache) {
        this.cacheManager = minimumAppVersionCache;
    }

    @Override
    public Single getAppVersionSalesforce2(String name) {
        // If any map step throws, such as on a failed cast, or returns null (for example a missing
        // body(), since RxJava 2 map rejects null), the Single ends in onError instead of giving a
        // value.
        return this.getRetrofit().create(PametersRtServices.class)
                .getAppVersionSalesforce(name)
                .map((value) -> checkApiError((Response) value)).map((response) -> response.body()).map((value) -> firstAppVersionData((BaseEntity) value));
    }

    /**
     * Takes element 0 of the data list. On an empty list, get(0) throws IndexOutOfBoundsException,
     * which reaches the subscriber as an error.
     */
    private static AppVersionRs firstAppVersionData(BaseEntity response) {
        return (AppVersionRs) ((List) response.getData()).get(0);
    }

    @Override
    public Single getRedemption2() {
        return this.getRetrofit().create(PametersRtServices.class).getRedemption().map((value) -> {
            return this.checkApiError((Response) value);
        }).map((response) -> {
            return response.body();
        }).map((value) -> {
            return ((BaseEntity) value).getData();
        }).map((value) -> {
            return mapRedemption((List) value);
        });
    }

    @Override
    public Single getPlRedemption2() {
        return this.getRetrofit().create(PametersRtServices.class).getPlRedemption().map((value) -> {
            return this.checkApiError((Response) value);
        }).map((response) -> {
            return response.body();
        }).map((value) -> {
            return ((BaseEntity) value).getData();
        }).map((value) -> {
            return mapPlRedemption((List) value);
        });
    }

    @Override
    public Single getDecFeatureFlags2() {
        return this.getRetrofit().create(PametersRtServices.class).getDecFeatureFlags().map((value) -> {
            return this.checkApiError((Response) value);
        }).map((response) -> {
            return response.body();
        }).map((value) -> {
            // Feature flags arrive wrapped in a BaseEntityWithPagination, and only its getData()
            // list is passed on.
            return ((BaseEntityWithPagination) value).getData();
        }).map((value) -> {
            return mapDecFeatureFlags((List) value);
        });
    }

    /**
     * Same body as firstAppVersionData; this copy is the one getAppVersion uses.
     */
    private static AppVersionRs firstAppVersion(BaseEntity response) {
        return (AppVersionRs) ((List) response.getData()).get(0);
    }

    @Override
    public Single getAppVersion() {
        return this.getRetrofit().create(PametersRtServices.class).getAppVersion().map((value) -> {
            return this.checkApiError((Response) value);
        }).map((response) -> {
            return response.body();
        }).map((value) -> {
            return firstAppVersion((BaseEntity) value);
        });
    }

    @Override
    public Single getCardBrandV2() {
        // A non-empty cached list is wrapped in Single.just and no request is made. Otherwise each
        // subscription that reaches mapCardBrands overwrites cachedCardBrands with the newly
        // mapped list.
        return this.cachedCardBrands != null && !this.cachedCardBrands.isEmpty() ? Single.just(this.cachedCardBrands) : this.getRetrofit().create(PametersRtServices.class).getCardBrandV2().map((response) -> {
            return ((Response) response).body();
        }).map((value) -> {
            return ((BaseEntity) value).getData();
        }).map((value) -> {
            return this.mapCardBrands((List) value);
        });
    }

    @Override
    public Single getCardIssuerV2() {
        // Same caching rule as getCardBrandV2, applied to cachedCardIssuers and DataBankMapper.
        return this.cachedCardIssuers != null && !this.cachedCardIssuers.isEmpty() ? Single.just(this.cachedCardIssuers) : this.getRetrofit().create(PametersRtServices.class).getCardIssuerV2().map((response) -> {
            return ((Response) response).body();
        }).map((value) -> {
            return ((BaseEntity) value).getData();
        }).map((value) -> {
            return this.mapCardIssuers((List) value);
        });
    }

    @Override
    public Single getMinRewardPts() {
        return this.getRetrofit().create(PametersRtServices.class).getMinRewardPts().map((value) -> {
            return this.checkApiError((Response) value);
        }).map((response) -> {
            return response.body();
        }).map((value) -> {
            return ((BaseEntity) value).getData();
        }).map((value) -> {
            // Here getData() must be a single ParameterEntity, not a list; any other type fails
            // the cast and the Single errors.
            return mapParameter((ParameterEntity) value);
        });
    }

    @Override
    public Single getPaymentErrorInfo(int paymentTypeInt) {
        // There is no mapper step: the raw data object is emitted unchanged, and paymentTypeInt is
        // passed as the request argument.
        return this.getRetrofit().create(PametersRtServices.class).getPaymentErrorInfo(paymentTypeInt).map((value) -> {
            return this.checkApiError((Response) value);
        }).map((response) -> {
            return response.body();
        }).map((value) -> {
            return ((BaseEntity) value).getData();
        });
    }

    @Override
    public Single getProvinces() {
        // Read synchronously each time the method is called, so the choice between cache and
        // network is made before anything subscribes.
        CProvinceRs rs = (CProvinceRs) this.cacheManager.getObject("CACHE_PROVINCESC112", CProvinceRs.class);
        // Only a cached wrapper whose data is non-null and non-empty is reused; a missing wrapper,
        // null data or empty data all fall through to the request.
        return rs != null && rs.getData() != null && rs.getData().size() > 0 ? Single.just(rs) : this.getRetrofit().create(PametersRtServices.class).getProvinces().map((value) -> {
            return this.checkApiError((Response) value);
        }).map((response) -> {
            return response.body();
        }).map((value) -> {
            return ((BaseEntity) value).getData();
        }).map((value) -> {
            return this.cacheProvinces((List) value);
        });
    }

    private List mapCardBrands(List value) {
        // Assigns and returns in one expression, so the field holds exactly the list being
        // emitted.
        return this.cachedCardBrands = (new CardBrandMapper()).map2(value);
    }

    private List mapCardIssuers(List value) {
        return this.cachedCardIssuers = (new DataBankMapper()).map2(value);
    }

    private CProvinceRs cacheProvinces(List provincesRsList) {
        CProvinceRs cProvinceRs = new CProvinceRs();
        // The cast requires the response list to be an ArrayList; any other List type throws
        // ClassCastException inside map and fails the Single.
        cProvinceRs.setData((ArrayList) provincesRsList);
        // Stored before returning, so the next getProvinces call finds it under the same key that
        // method reads.
        this.cacheManager.putObject(cProvinceRs, CProvinceRs.class, "CACHE_PROVINCESC112");
        return cProvinceRs;
    }

    private static List mapDecFeatureFlags(List value) {
        return (new FeatureFlagsMapper()).map2(value);
    }

    private static List mapRedemption(List value) {
        return (new RedemptionMapper()).map2(value);
    }

    private static List mapPlRedemption(List value) {
        return (new RedemptionMapper()).map2(value);
    }

    private static ParameterDM mapParameter(ParameterEntity value) {
        return (new ParameterMapper()).toDm(value);
    }
}
