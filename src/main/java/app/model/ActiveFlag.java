/*
 * Holds one boolean, fixed at construction because no setter exists.
 */
package app.model;

public class ActiveFlag {
    private boolean active;

    public ActiveFlag(boolean active2) {
        this.active = active2;
    }

    public boolean getActive() {
        return this.active;
    }
}
