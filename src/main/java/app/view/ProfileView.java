package app.view;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * The presenter reads the selected code and plate back from the view.
 */
public interface ProfileView extends BaseView {
    String getSelectedCode();

    String getSelectedPlate();

    void setNotificationsEnabled(boolean z);

    void setTicketsEnabled(boolean z);

    void showProfile(String str, String str2);
}
