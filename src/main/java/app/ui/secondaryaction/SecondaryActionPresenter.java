/*
 * Presenter whose only behavior is to make its attached view go back when btnAction is clicked.
 */
package app.ui.secondaryaction;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

public final class SecondaryActionPresenter extends BasePresenter<SecondaryActionView> {

    @Inject
    public SecondaryActionPresenter() {
    }

    @Override
    public void onViewClicked(int id) {
        // Any other id is ignored here and is not passed on to super.
        if (id == R.id.btnAction) {
            // The view is read once into a local, so the null check and the call use the same
            // reference.
            SecondaryActionView activeView = view;
            if (activeView != null) {
                activeView.pressBack();
            }
        }
    }
}
