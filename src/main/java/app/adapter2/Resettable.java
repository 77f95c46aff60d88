/*
 * Contract for objects that can be reset and moved to a given step.
 */
package app.adapter2;

public interface Resettable {
    void reset();
    void setStep(int step);
}
