/*
 * Info dialog configuration using the my-team-complete error texts and the ic_error_team image,
 * with an understood button that closes the main view. Unlike TeamDisbandedErrorState, it leaves
 * back-press handling to InfoDialogConfig.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class TeamErrorState extends InfoDialogConfig {

    private final int imageRes = R.drawable.ic_error_team;
    private final int titleRes = R.string.txt_error_title_my_team_complete;
    private final int messageRes = R.string.txt_error_description_my_team_complete;
    private final int buttonTextRes = R.string.understood;
    private final boolean closeMainView = true;
    /**
     * Never assigned, so the close icon id is 0.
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
    public int getButtonTextRes() {
        return buttonTextRes;
    }

    @Override
    public boolean isCloseMainView() {
        return closeMainView;
    }

    public TeamErrorState() {
    }
}
