package app.base.empty;

import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.mvp.base.BaseView;

import javax.inject.Inject;

/**
 * A presenter for any BaseView that is also bound as EmptyView, adding no behavior.
 */
public class EmptyPresenter extends BasePresenter<BaseView> implements EmptyView {

    @Inject
    public EmptyPresenter() {
    }
}
