/*
 * Minimal contract for anything that can dismiss a dialog; unlike ShareDialogMvpView, it does not
 * extend BaseView.
 */
package app.dialog.share;

public interface ShareDialogView {
    void dismissDialog();
}
