/*
 * View contract for a list action item: range, visibility, enabled and checked state, a title, a
 * name and a position.
 */
package onboarding;

import com.alretia.jpm.mvp.base.BaseView;

public interface ListActionView extends BaseView {
    void setRange(int size, int key);

    void setVisibleState(boolean visible);

    void setEnabledState(boolean enabled);

    void showTitle(String title);

    void showName(String title);

    void setChecked(boolean checked);

    void showPosition(int position);
}
