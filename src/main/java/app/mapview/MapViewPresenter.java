/*
 * Presenter with no behavior of its own; everything it does comes from BasePresenter.
 */
package app.mapview;

import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

public final class MapViewPresenter extends BasePresenter {

    @Inject
    public MapViewPresenter() {
    }
}
