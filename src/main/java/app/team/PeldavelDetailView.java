/*
 * View contract extending BaseView. It shows a count, member and term lists, primary and secondary
 * actions with a MyTeamListener, a range and a spannable description, and it toggles the enabled,
 * visible and favorite states and hides progress.
 */
package app.team;

import android.text.SpannableStringBuilder;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.Pair;

import app.model.myteam.MyTeamListener;
import app.ui.adapter.SkeletonConfig;

public interface PeldavelDetailView extends BaseView {

    void showCount(int count);

    /**
     * The lists and the Pair are raw types, so element types are not checked at compile time.
     */
    void showList(List members);

    void showTerms(List termList);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    void showPrimaryAction(SkeletonConfig program, MyTeamListener listener);

    void showSecondaryAction(SkeletonConfig program, MyTeamListener listener);

    void showRange(Pair range);

    void setDescription(SpannableStringBuilder spannableStringBuilder);

    void setFavorite(boolean favorite);

    void hideProgress();
}
