/*
 * Lifecycle-aware store screen that shows one section at a time and exposes its
 * HomeSectionsMapper2.
 */
package app.home;

import com.alretia.jpm.mvp.base.LifecycleListener;
import com.alretia.jpm.utils.mappers.homesections.HomeSectionsMapper2;

import app.store.BaseSection;
import app.store.StoreScreenView;

public interface HomeSectionsView extends LifecycleListener, StoreScreenView {
    HomeSectionsMapper2 getSectionsMapper();

    void showSection(BaseSection baseSection);
}
