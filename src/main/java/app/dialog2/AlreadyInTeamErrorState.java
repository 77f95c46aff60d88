/*
 * Info dialog configuration whose image, button text and close-main-view flag are fixed, while the
 * title and message come from the constructor, so one layout can carry different texts.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class AlreadyInTeamErrorState extends InfoDialogConfig {

    private final int imageRes = R.drawable.ic_error_already_in_the_team;
    private final int titleRes;
    private final int messageRes;
    private final int buttonTextRes = R.string.understood;
    private final boolean closeMainView = true;
    /**
     * Never assigned here, so getCloseIconRes returns 0.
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

    /**
     * Both ids are stored as given, without checks.
     */
    public AlreadyInTeamErrorState(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }
}
