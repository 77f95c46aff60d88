/*
 * Presenter with no state or behavior beyond BasePresenter, built through its empty injectable
 * constructor.
 */
package app.login.setup;

import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

public final class SetupPresenter extends BasePresenter {

    @Inject
    public SetupPresenter() {
    }
}
