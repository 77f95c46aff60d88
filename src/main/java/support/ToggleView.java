/*
 * View contract that toggles its visibility and clears its fields.
 */
package support;

import com.alretia.jpm.mvp.base.BaseView;

public interface ToggleView extends BaseView {

    void setVisible(final boolean visible);

    void clearFields();

}
