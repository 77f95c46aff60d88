/*
 * Serves benefit, promotion, category and feed data by building a PromotionRtServices client from
 * the inherited Retrofit and mapping each response entity into a domain model with a fresh mapper.
 * Most calls are request-then-map chains, some passing the response through checkApiError before
 * its body is read. getPromotions keeps the last fetched promotions page in memory; getBenefitById
 * searches it, and getPromotions reuses it once setPromotionEnabled has switched the "PROMOTION"
 * flag on. getCategories2 reads and writes its response through the CacheStore instead.
 */
package app.promotions.repository;

import com.alretia.data.model.pririrel.domain.PririRelDM;
import com.alretia.data.model.pririrel.entity.PririRelEntity;
import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.base.entity.BaseEntityWithPagination;
import com.alretia.data.model.benefits.BenefitDetailDM;
import com.alretia.data.model.benefits.BenefitDetailEntity;
import com.alretia.data.model.promotions.GetCategoriesRs;
import com.alretia.data.model.promotions.PromotionsDataDM;
import com.alretia.data.model.promotions.catalog.Benefit;
import com.alretia.data.model.promotions.entity.GetPromotionsEntity;
import com.alretia.data.model.promotions.entity.PromotionEntity;
import com.alretia.data.model.serviclubfeed.PeldavelFeedEntityDMMapper;
import com.alretia.data.model.serviclubfeed.domian.MsPromotionsRsDm;
import com.alretia.data.model.serviclubfeed.domian.SrvcMvmtDetailDm;
import com.alretia.data.model.serviclubfeed.entity.MsPromotionsRsEntity;
import com.alretia.data.model.serviclubfeed.entity.SrvcMvmtDetailEntity;
import com.alretia.data.model.cynovo.CynoVoBenefitEntity;
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM;
import com.alretia.data.repository.base.BaseRepository;
import com.alretia.data.repository.promotion.PromotionRtServices;

import app.pririrel.mapper.PririRelMapper;
import app.benefits.mapper2.BenefitDetailMapper;
import app.environment.CacheStore;
import app.mapper.misc.CynoVoBenefitMapper;
import app.promotions.mapper.PromotionBenefitMapper;
import app.promotions.mapper.PromotionsDataMapper;
import app.promotions.mapper.SrvcMvmtDetailMapper;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class BenefitsRepositoryImpl extends BaseRepository implements BenefitsRepository {

    private final CacheStore cache;
    /**
     * Last promotions page fetched by getPromotions; null until the first fetch succeeds, then
     * replaced on every fetch.
     */
    private GetPromotionsEntity cachedPromotions;

    /**
     * Set only by setPromotionEnabled with type "PROMOTION"; while false, getPromotions always
     * makes a request.
     */
    private boolean promotionsEnabled;

    @Inject
    public BenefitsRepositoryImpl(CacheStore cache){
        this.cache = cache;
    }

    /**
     * This and the next three mappers do the same conversion; they differ only in which call uses
     * them.
     */
    private static PromotionsDataDM mapBenefitsPromotionsData(GetPromotionsEntity getPromotionsEntity) {
        return new PromotionsDataMapper().toDomain(getPromotionsEntity);
    }

    private static PromotionsDataDM mapPromotionsData(GetPromotionsEntity getPromotionsEntity) {
        return new PromotionsDataMapper().toDomain(getPromotionsEntity);
    }

    private static PromotionsDataDM mapPromotionsDataResult(GetPromotionsEntity data) {
        return new PromotionsDataMapper().toDomain(data);
    }

    private static PromotionsDataDM mapPromotionsDataList(GetPromotionsEntity rs) {
        return new PromotionsDataMapper().toDomain(rs);
    }

    private GetPromotionsEntity cachePromotions(GetPromotionsEntity rs) {
        cachedPromotions = rs;
        return rs;
    }

    /**
     * Only the first element is mapped; an empty list throws IndexOutOfBoundsException, which the
     * Single delivers as an error.
     */
    private static PririRelDM mapPririRel(List<PririRelEntity> entityAA) {
        return new PririRelMapper().toDomain(entityAA.get(0));
    }

    private static MsPromotionsRsDm mapPeldavelFeed(MsPromotionsRsEntity msPromotionsRsEntity) {
        return new PeldavelFeedEntityDMMapper().map2(msPromotionsRsEntity);
    }

    private static SrvcMvmtDetailDm mapSrvcMvmtDetail(SrvcMvmtDetailEntity srvcMvmtDetailEntity) {
        return new SrvcMvmtDetailMapper().toDomain(srvcMvmtDetailEntity);
    }

    /**
     * Same first-element rule: an empty data list makes the Single fail.
     */
    private static CynoVoBenefitResponseDM.CynoVoBenefitDM mapCynoVoBenefit(CynoVoBenefitEntity entity) {
        return new CynoVoBenefitMapper.CynoVoBenefitItemMapper().toDm(entity.getData().get(0));
    }

    private static BenefitDetailDM mapBenefitDetail(BenefitDetailEntity data) {
        return new BenefitDetailMapper().toDomain(data);
    }

    /**
     * Searches only the page cached by the latest getPromotions, so it returns null before any
     * fetch and for ids on other pages; the first matching id wins.
     */
    @Override
    public Benefit getBenefitById(String id) {
        if (cachedPromotions != null) {
            for (PromotionEntity entity : cachedPromotions.getPromotions()) {
                if (entity.getId().equals(id)) {
                    return new PromotionBenefitMapper().toDomain(entity);
                }
            }
        }
        return null;
    }

    @Override
    public Single<PromotionsDataDM> getBenefits() {
        return getRetrofit()
                .create(PromotionRtServices.class)
                .getBenefits()
                .map(Response::body)
                .map(BenefitsRepositoryImpl::mapBenefitsPromotionsData);
    }

    @Override
    public Single<PromotionsDataDM> getBenefitsByCategory(String category, int page, int qty) {
        return getRetrofit()
                .create(PromotionRtServices.class)
                .getBenefitsByCategory(category, page, qty)
                .map(Response::body)
                .map(BenefitsRepositoryImpl::mapPromotionsDataResult);
    }

    @Override
    public Single<PromotionsDataDM> getBenefitDetails2(String id) {
        // Filters by "id:" plus the id and asks for page 1 with one item; the result is mapped
        // directly, with no Response::body step.
        return getRetrofit()
                .create(PromotionRtServices.class)
                .getBenefitDetails("id:" + id, 1, 1)
                .map(BenefitsRepositoryImpl::mapPromotionsData);
    }

    @Override
    public Single<BenefitDetailDM> getGiftCardBenefitDetail(String id) {
        // The response passes checkApiError before its body is unwrapped, and only the body's data
        // field is mapped.
        return getRetrofit()
                .create(PromotionRtServices.class)
                .getGiftCardBenefitDetail(id)
                .map(this::checkApiError)
                .map(Response::body)
                .map(BaseEntity::getData)
                .map(BenefitsRepositoryImpl::mapBenefitDetail);
    }

    @Override
    public Single<PromotionsDataDM> getPromotions(int page, int qty) {
        // With promotions enabled, the cached response is returned when the page asked for is the
        // one cached.
        if (promotionsEnabled && cachedPromotions != null && cachedPromotions.getPage() == page) {
            // Example: once getPromotions(2, 10) has cached page 2, a later call for page 2
            // returns that page without a request whatever qty is given, because qty is not
            // compared.
            return Single.just(new PromotionsDataMapper().toDomain(cachedPromotions));
        }
        // The raw entity is cached before mapping, so it is kept whether or not promotions are
        // enabled.
        return getRetrofit()
                .create(PromotionRtServices.class)
                .getPromotions(page, qty)
                .map(this::cachePromotions)
                .map(BenefitsRepositoryImpl::mapPromotionsDataList);
    }

    @Override
    public Single<GetCategoriesRs> getCategories2() {
        // A custom Single, so the cache read and the request run only on subscription, on the
        // subscribing thread.
        return new Single<GetCategoriesRs>() {
            @Override
            protected void subscribeActual(SingleObserver<? super GetCategoriesRs> observer) {
                try {
                    GetCategoriesRs rs = (GetCategoriesRs) cache.getObject("CACHE_STATION_SERVICES_RS_V2", GetCategoriesRs.class);
                    // Cache miss or empty list: load from the service and store the result
                    if (rs == null || rs.getData().size() == 0) {
                        // blockingGet waits for the request on the current thread; a network error
                        // is thrown here and reaches the observer through the catch.
                        rs = getRetrofit()
                                .create(PromotionRtServices.class)
                                .getCategories().blockingGet().body();
                        // The fresh response overwrites the cached copy under the same key for
                        // later calls.
                        cache.putObject(rs, GetCategoriesRs.class, "CACHE_STATION_SERVICES_RS_V2");
                    }
                    observer.onSuccess(rs);
                } catch (Exception e) {
                    observer.onError(e);
                }
            }
        };
    }


    @Override
    public Single<CynoVoBenefitResponseDM.CynoVoBenefitDM> getFeaturedPromotion2() {
        // Asks for one item of type BANNER_HOME; mapCynoVoBenefit then takes the first entry of
        // its data list.
        return getRetrofit()
                .create(PromotionRtServices.class)
                .getFeaturedPromotion("type:BANNER_HOME", 1, 1)
                .map(this::checkApiError)
                .map(Response::body)
                .map(BenefitsRepositoryImpl::mapCynoVoBenefit);
    }

    @Override
    public Single<PririRelDM> getPririRel2() {
        // The paginated body's data list is unwrapped, and only its first entity is mapped.
        return getRetrofit()
                .create(PromotionRtServices.class)
                .getPririRel()
                .map(Response::body)
                .map(BaseEntityWithPagination::getData)
                .map(BenefitsRepositoryImpl::mapPririRel);
    }

    @Override
    public void setPromotionEnabled(String type, boolean enabled) {
        // Any other type is ignored, and a null type throws NullPointerException.
        if(type.equals("PROMOTION")){
            promotionsEnabled = enabled;
        }
    }

    @Override
    public Single<MsPromotionsRsDm> getPeldavelFeed(int page, int qty) {
        // Same chain as getGiftCardBenefitDetail: check for an API error, unwrap the body, then
        // map it.
        return getRetrofit()
                .create(PromotionRtServices.class)
                .getPeldavelFeed(page, qty)
                .map(this::checkApiError)
                .map(Response::body)
                .map(BenefitsRepositoryImpl::mapPeldavelFeed);
    }

    @Override
    public Single<SrvcMvmtDetailDm> getSrvClbMoveDetail(long movementId) {
        return getRetrofit()
                .create(PromotionRtServices.class)
                .getSrvClbMoveDetail(movementId)
                .map(this::checkApiError)
                .map(Response::body)
                .map(BenefitsRepositoryImpl::mapSrvcMvmtDetail);
    }



}
