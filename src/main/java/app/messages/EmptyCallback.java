/*
 * Callback that receives an empty result described by two integer values.
 */
package app.messages;

public interface EmptyCallback {
    void onEmptyResult(int first, int second);
}
