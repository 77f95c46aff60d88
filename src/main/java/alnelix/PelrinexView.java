/*
 * View contract for the Pelrinex screen that adds no members to BaseView.
 */
package alnelix;

import com.alretia.jpm.mvp.base.BaseView;

public interface PelrinexView extends BaseView {

}
