/*
 * Single shared action dialog configuration for the generic JDS error. Every value is a static
 * constant, and the private constructor makes instance the only object of this class. It turns on
 * back-press override and closing of the main view, and colors the title with R.color.blue.
 */
package app.dialog2;

import com.alretia.jpm.R;

public final class GenericJdsErrorDialogState extends ActionDialogConfig {
    /**
     * Declared without a value so that the static block sets it. It ends up 0, which
     * getCloseIconRes returns.
     */
    private static final int closeIconRes;
    public static final GenericJdsErrorDialogState instance;

    private static final int imageRes = R.drawable.ic_generic_error;
    private static final int titleRes = R.string.jds_generic_error_title;
    private static final int messageRes = R.string.jds_generic_error_message;
    private static final int buttonTextRes = R.string.understood;
    private static final boolean closeMainView = true;
    private static final boolean overrideOnBackPressed = true;
    private static final int colorTextTitle = R.color.blue;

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

    @Override
    public int getColorTextTitle() {
        return colorTextTitle;
    }

    private GenericJdsErrorDialogState() {
    }

    static {
        // The block comes after every other static initializer, so all constants are assigned
        // before instance is constructed.
        closeIconRes = 0;
        instance = new GenericJdsErrorDialogState();
    }
}
