/*
 * Exception with no message whose private constructor makes every thrower share the single static
 * instance.
 */
package app.identity;

public final class CancelledException extends Exception {
    public static final CancelledException instance = new CancelledException();

    private CancelledException() {
    }
}
