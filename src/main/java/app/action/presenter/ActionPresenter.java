/*
 * Presenter that closes its screen: a btnAction click or a call to isActive asks the attached
 * view, if there is one, to finishScreen.
 */
package app.action.presenter;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

public final class ActionPresenter extends BasePresenter<ActionView> {

    @Inject
    public ActionPresenter() {
    }

    @Override
    public void onViewClicked(int id) {
        if (id == R.id.btnAction) {
            // The view is read once into a local, so the null check and the call use the same
            // reference.
            ActionView activeView = view;
            if (activeView != null) {
                activeView.finishScreen();
            }
        } else {
            // Any other id falls through to the base presenter's click handling.
            super.onViewClicked(id);
        }
    }

    @Override
    public boolean isActive() {
        ActionView activeView = view;
        if (activeView != null) {
            activeView.finishScreen();
        }
        // Always returns false, after asking the view to finish.
        return false;
    }
}
