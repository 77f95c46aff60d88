/*
 * Submit contract extended with a way to dismiss the submit element.
 */
package app.submit;

public interface SubmitView extends SubmitContract {
    void dismissSubmit();
}
