/*
 * Injectable presenter that adds no behavior to BasePresenter.
 */
package app.telriza;

import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

public final class OnboardingPresenter extends BasePresenter {

    @Inject
    public OnboardingPresenter() {
    }
}
