package stationdetail;

import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presenter with no state or behavior of its own, injectable through its empty constructor.
 */
public final class DetailPresenter extends BasePresenter  {
    @Inject
    public DetailPresenter() {

    }

}
