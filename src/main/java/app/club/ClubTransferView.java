/*
 * View for the transfer screen that shows a member's name, initials, points and club.
 */
package app.club;

import com.alretia.jpm.mvp.base.BaseView;

public interface ClubTransferView extends BaseView {

    void showTransferSummary(String fullName, String camelCase, int points, String clubName);
}
