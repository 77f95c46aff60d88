package app.century.game;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Driven by CaltaNixPresenter on each navigation destination change.
 */
public interface CaltaNixView extends BaseView {
    void setMenuVisible(boolean menuVisible);
    void showTitle(String string);
}
