/*
 * View contract that lets a presenter set the toolbar title and subtitle as plain strings.
 */
package app.account2;

import com.alretia.jpm.mvp.base.BaseView;

public interface ToolbarView extends BaseView {
    void setToolbarTitle(String title);

    void setToolbarSubtitle(String subtitle);

}
