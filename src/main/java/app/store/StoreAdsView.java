/*
 * Navigation view contract for showing an AdsDM model and a category string.
 */
package app.store;

import app.screen.BaseNavigationView;

import com.alretia.data.model.ads.AdsDM;

public interface StoreAdsView extends BaseNavigationView {
    void showAds(AdsDM ads);
    void showCategory(String category);
}
