/*
 * Holder that cannot be instantiated: its private constructor throws AssertionError, even when
 * reached by reflection.
 */
package app.util;

public final class Utils2 {

    private Utils2() {
        throw new AssertionError();
    }
}
