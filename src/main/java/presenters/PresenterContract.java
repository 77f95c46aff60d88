/*
 * Contract for attaching a view to a presenter and asking whether a given view is attached.
 */
package presenters;

import com.alretia.jpm.mvp.base.BaseView;

public interface PresenterContract {
    void attachView(BaseView view);

    boolean isViewAttached(BaseView view);
}
