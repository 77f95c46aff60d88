/*
 * View contract that adds no methods beyond those of BaseView.
 */
package fullstore;

import com.alretia.jpm.mvp.base.BaseView;

public interface MyFullOrdersView extends BaseView {
}
