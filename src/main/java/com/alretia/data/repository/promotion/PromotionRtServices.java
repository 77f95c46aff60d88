/*
 * Retrofit reads for benefits, promotions, categories, featured promotions, activity feed entries
 * and subscriptions. Most calls wrap the body in Response and emit for any HTTP status.
 * getBenefitDetails and getPromotions return the bare entity, so a non-2xx status makes their
 * Single fail instead. Where a path already holds a query string, Retrofit appends the @Query
 * values after it.
 */
package com.alretia.data.repository.promotion;

import com.alretia.data.model.pririrel.entity.PririRelEntity;
import com.alretia.data.model.base.entity.BaseEntity;
import com.alretia.data.model.base.entity.BaseEntityWithPagination;
import com.alretia.data.model.benefits.BenefitDetailEntity;
import com.alretia.data.model.promotions.GetCategoriesRs;
import com.alretia.data.model.promotions.entity.GetPromotionsEntity;
import com.alretia.data.model.serviclubfeed.entity.MsPromotionsRsEntity;
import com.alretia.data.model.serviclubfeed.entity.SrvcMvmtDetailEntity;
import com.alretia.data.model.cynovo.CynoVoBenefitEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PromotionRtServices {

    /**
     * The query name here is "search", the same key the other calls use.
     */
    @GET("mspromotions/api/showcase/benefit")
    Single<Response<GetPromotionsEntity>> getBenefitsByCategory(@Query("search") String category,
                                                             @Query("page") int page,
                                                             @Query("size") int size);

    /**
     * A single request capped at 5000 entries, with no page parameter, unlike
     * getBenefitsByCategory.
     */
    @GET("mspromotions/api/showcase/benefit?size=5000")
    Single<Response<GetPromotionsEntity>> getBenefits();

    /**
     * The bnf_id value becomes the whole search query rather than a separate id parameter.
     */
    @GET("mspromotions/api/showcase/benefit")
    Single<GetPromotionsEntity> getBenefitDetails(@Query("search") String bnf_id,
                                               @Query("page") int page,
                                               @Query("size") int size);

    /**
     * search=promotion:true stays fixed and page and size are appended, so page 2 with size 10
     * yields search=promotion:true&page=2&size=10.
     */
    @GET("mspromotions/api/showcase/benefit?search=promotion:true")
    Single<GetPromotionsEntity> getPromotions(@Query("page") int page,
                                           @Query("size") int size);

    @GET("mspromotions/api/showcase/category")
    Single<Response<GetCategoriesRs>> getCategories();


    @GET("mspromotions/api/featured_promotions")
    Single<Response<CynoVoBenefitEntity>> getFeaturedPromotion(@Query("search") String search,
                                                                @Query("page") int page,
                                                                @Query("size") int size);

    @GET("mspromotions/api/featured_promotions/{id}")
    Single<Response<BaseEntity<BenefitDetailEntity>>> getGiftCardBenefitDetail(@Path("id")  String id);


    /**
     * The type codes, status B and descending date sort are fixed in the path; only page and size
     * change per call.
     */
    @GET("mspromotions/api/activities?search=types:ER,BR,RV,PE,PC,PF,TF,AC,CR,RF,GR,M2,MM;status:B&sort=date:descending")
    Single<Response<MsPromotionsRsEntity>> getPeldavelFeed(@Query("page") int page,
                                                         @Query("size") int size);

    @GET("mspromotions/api/activities/{id}/details")
    Single<Response<SrvcMvmtDetailEntity>> getSrvClbMoveDetail(@Path("id") long id);


    /**
     * Uses a fixed provider filter with the paginated wrapper, and this call sends no page or size
     * value.
     */
    @GET("msbenefitsprovider/api/subscriptions?search=provider_name:ARGENTINIAN_AIRLINES")
    Single<Response<BaseEntityWithPagination<List<PririRelEntity>>>> getPririRel();


}
