/*
 * View contract for showing team members in a given SubmitView mode, plus a points total.
 */
package app.dalsara;

import app.submit.SubmitView;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface TeamView extends BaseView {

    void showMembers(SubmitView mode, List members);

    void showPoints(int points);
}
