/*
 * Single-callback contract that receives a Flaggable result when one is delivered.
 */
package app.result2;

import flags.Flaggable;

public interface ResultListener {
    void onResult(Flaggable result);
}
