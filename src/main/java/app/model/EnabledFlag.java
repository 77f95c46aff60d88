/*
 * Holds one boolean, fixed at construction because no setter exists.
 */
package app.model;

public class EnabledFlag {
    private boolean enabled;

    public EnabledFlag(boolean enabled2) {
        this.enabled = enabled2;
    }

    public boolean getEnabled() {
        return this.enabled;
    }
}
