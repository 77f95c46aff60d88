/*
 * Merges thirteen navigation view contracts into one screen type, so a concrete implementer must
 * provide every method of all of them.
 */
package app.store;

public interface StoreView extends StoreLocationView, StoreMarketplaceView, StoreLoadingView, CynoVoView, StoreOrderView, StoreCartView, StoreFilterView, StoreBenefitView, StoreListView, StoreSuccessView, StoreOrderHistoryView, StoreAdsView, StoreRefreshView {
}
