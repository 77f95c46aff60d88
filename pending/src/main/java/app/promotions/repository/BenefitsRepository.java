package app.promotions.repository;

import com.alretia.data.model.pririrel.domain.PririRelDM;
import com.alretia.data.model.benefits.BenefitDetailDM;
import com.alretia.data.model.promotions.GetCategoriesRs;
import com.alretia.data.model.promotions.PromotionsDataDM;
import com.alretia.data.model.promotions.catalog.Benefit;
import com.alretia.data.model.serviclubfeed.domian.MsPromotionsRsDm;
import com.alretia.data.model.serviclubfeed.domian.SrvcMvmtDetailDm;
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM;

import gx.r_2;

public interface BenefitsRepository {
    /**
     * A synchronous lookup, unlike the other reads. The shown implementation answers only from
     * promotions already fetched and returns null otherwise.
     */
    Benefit getBenefitById(String id);

    r_2<PromotionsDataDM> getBenefits();

    r_2<PromotionsDataDM> getBenefitsByCategory(String category, int page, int pageSize);

    r_2<PromotionsDataDM> getBenefitDetails2(String id);

    r_2<BenefitDetailDM> getGiftCardBenefitDetail(String id);

    r_2<PromotionsDataDM> getPromotions(int page, int pageSize);

    r_2<CynoVoBenefitResponseDM.CynoVoBenefitDM> getFeaturedPromotion2();

    r_2<PririRelDM> getPririRel2();

    /**
     * Toggles a feature by type name; the shown implementation reacts only to "PROMOTION".
     */
    void setPromotionEnabled(String type, boolean enabled);

    r_2<MsPromotionsRsDm> getPeldavelFeed(int page, int pageSize);

    r_2<SrvcMvmtDetailDm> getSrvClbMoveDetail(long movementId);

    r_2<GetCategoriesRs> getCategories2();
}
