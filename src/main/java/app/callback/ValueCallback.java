/*
 * Reports either a string result on success or the exception that caused failure.
 */
package app.callback;

public interface ValueCallback {
    void onSuccess(String value);

    void onFailure(Exception exception);
}
