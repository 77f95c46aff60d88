/*
 * Contract for items that report an enabled flag and an integer position.
 */
package app.model3;

public interface PositionedItem {
    boolean isEnabled();

    int getPosition();
}
