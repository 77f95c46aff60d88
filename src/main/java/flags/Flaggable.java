/*
 * Contract for anything that reports whether it is currently active.
 */
package flags;

public interface Flaggable {
    boolean isActive();
}
