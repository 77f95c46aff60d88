/*
 * View contract that reads back the selected code and plate, shows an area code and phone, and
 * sets two toggles.
 */
package app.view;

import com.alretia.jpm.mvp.base.BaseView;

public interface ProfileView extends BaseView {
    String getSelectedCode();

    String getSelectedPlate();

    void setNotificationsEnabled(boolean enabled);

    void setTicketsEnabled(boolean show);

    void showProfile(String areaCode, String phone);
}
