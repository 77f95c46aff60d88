package app.base.empty;

import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

/**
 * Acts as both presenter and its own view type, adding no behavior.
 */
public class EmptyPresenter extends BasePresenter<EmptyView> implements EmptyView {

    @Inject
    public EmptyPresenter() {
    }
}
