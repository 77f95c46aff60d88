/*
 * Callbacks that report slider movement with a fraction, item selection and page changes as
 * integer arguments.
 */
package app.feedback;

public interface RateListener {
    void onSliderMoved(int first, int second, int third, float fraction);

    void onItemSelected(int first, int second, int third);

    void onPageChanged(int first, int second);
}
