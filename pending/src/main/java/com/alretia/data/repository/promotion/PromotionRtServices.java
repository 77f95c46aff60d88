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

import gx.r_2;

import java.util.List;

import retrofit2.Response;

import t10.f_2;
import t10.s_2;
import t10.t;

/**
 * Some calls wrap the body in Response and some do not. Only the wrapped ones give callers the
 * status and headers.
 */
public interface PromotionRtServices {

    /**
     * The query name here is "Search", while the other calls use "search"; the two are not the
     * same key.
     */
    @f_2("mspromotions/api/showcase/benefit")
    r_2<Response<GetPromotionsEntity>> getBenefitsByCategory(@t("Search") String category,
                                                             @t("page") int page,
                                                             @t("size") int size);

    /**
     * Asks for up to 5000 benefits in one page, with no filter.
     */
    @f_2("mspromotions/api/showcase/benefit?size=5000")
    r_2<Response<GetPromotionsEntity>> getBenefits();

    /**
     * Returns the entity without Response, so callers get no status code.
     */
    @f_2("mspromotions/api/showcase/benefit")
    r_2<GetPromotionsEntity> getBenefitDetails(@t("search") String bnf_id,
                                               @t("page") int page,
                                               @t("size") int size);

    /**
     * The promotion:true filter is fixed in the path, and page and size are added to it.
     */
    @f_2("mspromotions/api/showcase/benefit?search=promotion:true")
    r_2<GetPromotionsEntity> getPromotions(@t("page") int page,
                                           @t("size") int size);

    @f_2("mspromotions/api/showcase/category")
    r_2<Response<GetCategoriesRs>> getCategories();


    @f_2("mspromotions/api/featured_promotions")
    r_2<Response<CynoVoBenefitEntity>> getFeaturedPromotion(@t("search") String search,
                                                                @t("page") int page,
                                                                @t("size") int size);

    /**
     * The String id fills {id} as given.
     */
    @f_2("mspromotions/api/featured_promotions/{id}")
    r_2<Response<BaseEntity<BenefitDetailEntity>>> getGiftCardBenefitDetail(@s_2("id")  String id);


    /**
     * The activity types, status and descending date order are fixed. Only page and size vary.
     */
    @f_2("mspromotions/api/activities?search=types:ER,BR,RV,PE,PC,PF,TF,AC,CR,RF,GR,M2,MM;status:B&sort=date:descending")
    r_2<Response<MsPromotionsRsEntity>> getPeldavelFeed(@t("page") int page,
                                                         @t("size") int size);

    @f_2("mspromotions/api/activities/{id}/details")
    r_2<Response<SrvcMvmtDetailEntity>> getSrvClbMoveDetail(@s_2("id") long id);


    /**
     * The provider filter is fixed in the query. The body is read with the paginated wrapper.
     */
    @f_2("msbenefitsprovider/api/subscriptions?search=provider_name:ARGENTINIAN_AIRLINES")
    r_2<Response<BaseEntityWithPagination<List<PririRelEntity>>>> getPririRel();


}
