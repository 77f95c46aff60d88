/*
 * View contract for showing a count and a value with an apply flag, toggling state, and reading a
 * label back.
 */
package app.feature.settings;

import com.alretia.jpm.mvp.base.BaseView;

public interface SettingsDetailView extends BaseView  {
    void showCount( int count);
    void showValue(String value, boolean apply);
    void hideDialog();
    void setActive(boolean active);
    void setVisible(boolean visible);

   String getLabel();
}
