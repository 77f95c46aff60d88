/*
 * Info dialog configuration using the team-dissolved texts and the ic_error_team image, with an
 * understood button. Back-press override and closing of the main view are both turned on. It
 * relies on the default constructor, and every value is fixed per instance.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class TeamDisbandedErrorState extends InfoDialogConfig{
    private final int imageRes = R.drawable.ic_error_team;
    private final int titleRes = R.string.txt_my_team_disolved_error_title;
    private final int messageRes = R.string.txt_my_team_disolved_error_description;
    private final int buttonTextRes = R.string.understood;
    private final boolean closeMainView = true;
    private final boolean overrideOnBackPressed = true;
    /**
     * Never assigned, so getCloseIconRes returns 0.
     */
    private int closeIconRes;

    @Override
    public int getImageRes() {
        return imageRes;
    }

    @Override
    public int getCloseIconRes() {
        return closeIconRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getMessageRes() {
        return messageRes;
    }

    @Override
    public boolean isOverrideOnBackPressed() {
        return overrideOnBackPressed;
    }

    @Override
    public int getButtonTextRes() {
        return buttonTextRes;
    }

    @Override
    public boolean isCloseMainView() {
        return closeMainView;
    }
}
