/*
 * View contract extending BaseView that shows a raw list of benefits with a MemberListener, a
 * single DialogBase benefit and a title.
 */
package app.team;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import app.model.myteam.MemberListener;
import dialogs.DialogBase;

public interface PeldavelListView extends BaseView {

    void showBenefits(List benefits, MemberListener listener);

    void showBenefit(DialogBase benefit);

    void showTitle(String title);
}
