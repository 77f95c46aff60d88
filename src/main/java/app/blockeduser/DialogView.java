/*
 * View contract for a dialog that shows error or message text and takes its title as an int.
 */
package app.blockeduser;

import com.alretia.jpm.mvp.base.BaseView;

public interface DialogView extends BaseView {

    void showError(String text);

    void setTitle(int userBlockedErrorTitle);

    void showMessage(String message);
}
