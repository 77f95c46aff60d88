/*
 * Contract for loading benefits, promotions, categories and feed data. Every lookup returns an
 * RxJava Single, except getBenefitById, which answers at once with a Benefit, and
 * setPromotionEnabled, which only changes repository state that later promotion calls read.
 */
package app.promotions.repository;

import com.alretia.data.model.pririrel.domain.PririRelDM;
import com.alretia.data.model.benefits.BenefitDetailDM;
import com.alretia.data.model.promotions.GetCategoriesRs;
import com.alretia.data.model.promotions.PromotionsDataDM;
import com.alretia.data.model.promotions.catalog.Benefit;
import com.alretia.data.model.serviclubfeed.domian.MsPromotionsRsDm;
import com.alretia.data.model.serviclubfeed.domian.SrvcMvmtDetailDm;
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM;

import io.reactivex.Single;

public interface BenefitsRepository {
    Benefit getBenefitById(String id);

    Single<PromotionsDataDM> getBenefits();

    /**
     * page and pageSize are passed through as the paging of the request.
     */
    Single<PromotionsDataDM> getBenefitsByCategory(String category, int page, int pageSize);

    Single<PromotionsDataDM> getBenefitDetails2(String id);

    Single<BenefitDetailDM> getGiftCardBenefitDetail(String id);

    Single<PromotionsDataDM> getPromotions(int page, int pageSize);

    Single<CynoVoBenefitResponseDM.CynoVoBenefitDM> getFeaturedPromotion2();

    Single<PririRelDM> getPririRel2();

    void setPromotionEnabled(String type, boolean enabled);

    Single<MsPromotionsRsDm> getPeldavelFeed(int page, int pageSize);

    Single<SrvcMvmtDetailDm> getSrvClbMoveDetail(long movementId);

    Single<GetCategoriesRs> getCategories2();
}
