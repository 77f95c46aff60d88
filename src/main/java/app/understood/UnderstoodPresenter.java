package app.understood;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;
import com.alretia.jpm.mvp.base.BaseView;

import javax.inject.Inject;

public final class UnderstoodPresenter extends BasePresenter<UnderstoodView> {

    @Inject
    public UnderstoodPresenter() {
    }

    /**
     * Only the btn_understood_intuitive id is acted on; any other id is ignored.
     */
    @Override
    public void onViewClicked(int messageId) {
        if (messageId == R.id.btn_understood_intuitive) {
            BaseView currentView = view;
            // view can be null, so it is checked before pressBack is called.
            if (currentView != null) {
                currentView.pressBack();
            }
        }
    }
}
