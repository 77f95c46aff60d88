/*
 * BaseView type used by UnderstoodPresenter, declaring no members of its own.
 */
package app.understood;

import com.alretia.jpm.mvp.base.BaseView;

public interface UnderstoodView extends BaseView {
}
