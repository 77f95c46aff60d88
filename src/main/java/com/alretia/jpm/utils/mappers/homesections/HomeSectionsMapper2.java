/*
 * Contract for turning home-screen data models into BaseSection entries, with one method per
 * section kind. It also has methods that produce the visibility, error, loading and empty
 * sections. The two list getters and hasPendingTurn return whatever the implementation has kept,
 * and clearSections resets it; nothing in the interface fixes when that state is filled.
 */
package com.alretia.jpm.utils.mappers.homesections;

import com.alretia.data.model.boxes.BoxesPendingTurn;
import com.alretia.data.model.rennedor.RenneDorBannerDM;
import com.alretia.data.model.promobanner.PromoBannerParamDM;
import com.alretia.data.model.specialdates.domain.SpecialDateDM;
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM;

import app.store.BaseSection;
import app.model5.HomeButtonViewModel;
import com.alretia.data.model.ads.AdsDM;
import com.alretia.data.model.full.domain.FullOrderDM;
import app.promotions2.PromotionOnListViewModel;
import app.store.DecCardStatus;

import java.util.List;

/**
 * Maps data models to BaseSection entries. getSectionList, getPendingSections and clearSections
 * expose state held by the implementation.
 */
public interface HomeSectionsMapper2 {
    /**
     * Unlike the other list getter, this returns HomeButtonViewModel items, the same type that
     * mapProducts takes as input.
     */
    List<HomeButtonViewModel> getSectionList();

    List<BaseSection> getPendingSections();

    boolean hasPendingTurn();

    void clearSections();

    BaseSection mapProducts(List<HomeButtonViewModel> products);

    BaseSection mapSpecialDate(long date);

    BaseSection mapSpecialDateItem(SpecialDateDM specialDateDM);

    BaseSection mapSliderBanners(List<AdsDM> list);

    BaseSection mapNews(List<PromotionOnListViewModel> list);

    /**
     * This is the only mapper with extra parameters; the implementation decides how flagEnabled,
     * top, type, auth and screenTitle shape the section.
     */
    BaseSection mapPromoBanner(PromoBannerParamDM promoBannerParamDM, boolean flagEnabled, boolean top, int type, boolean auth, String screenTitle);

    BaseSection mapAlerts(DecCardStatus decCardStatus);

    BaseSection mapBoxes(List<FullOrderDM> list);

    BaseSection mapStoreBoxBenefit(CynoVoBenefitResponseDM.CynoVoBenefitDM cynoVoBenefitDM);

    BaseSection mapRenneDorBanner(RenneDorBannerDM renneDorBannerDM);

    BaseSection mapAdsSection();

    BaseSection mapFavoritesSection();

    BaseSection mapBenefitsSection();

    BaseSection mapShortcuts();

    BaseSection mapVisibility(boolean visible);

    BaseSection mapErrorSection();

    BaseSection mapLoadingSection();

    BaseSection mapEmptySection();

    BaseSection mapPendingTurn(BoxesPendingTurn boxesPendingTurn);
}
