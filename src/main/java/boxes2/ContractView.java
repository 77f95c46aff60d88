/*
 * View contract that adds no methods beyond those of BaseView.
 */
package boxes2;

import com.alretia.jpm.mvp.base.BaseView;

public interface ContractView extends BaseView {
}
