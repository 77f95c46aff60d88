package app.login2;

/**
 * Dialog view contract.
 */
public interface DialogView extends DismissListener, ProgressView {

}
