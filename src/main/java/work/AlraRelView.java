package work;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Declares nothing. AlraRelPresenter uses getNavigationEvents and getRouter from BaseView.
 */
public interface AlraRelView extends BaseView {
}
