/*
 * Attaches a suppressed exception by looking up Throwable.addSuppressed reflectively, silently
 * doing nothing if lookup or call fails.
 */
package errors;

import java.lang.reflect.Method;

public abstract class Throwables {
    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        try {
            Method method = Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class);
            method.invoke(throwable, suppressed);
        } catch (Exception e) {
            // ignore
        }
    }
}
