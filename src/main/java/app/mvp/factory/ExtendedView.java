/*
 * Subtype of BaseView that adds no members of its own.
 */
package app.mvp.factory;

import com.alretia.jpm.mvp.base.BaseView;

public interface ExtendedView extends BaseView {
}
