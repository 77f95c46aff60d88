/*
 * Realm model holding a name, an enabled flag and a timestamp. Setters and assign* methods write
 * the fields directly, while the getters read through the realmGet$ accessors.
 */
package model;

import io.realm.RealmObject;
import io.realm.model_ChoiceRealmRealmProxyInterface;

public class ChoiceRealm extends RealmObject implements model_ChoiceRealmRealmProxyInterface {

    /**
     * The fields are package-private, so classes in the model package can read or write them
     * without the accessors.
     */
    boolean enabled;
    /**
     * The primitive fields default to false and 0 until set, and name defaults to null.
     */
    long timestamp;
    String name;

    public ChoiceRealm() {
    }

    /**
     * The getters call realmGet$name(), realmGet$enabled() and realmGet$timestamp() instead of
     * reading fields. A subclass that overrides those accessors, as Realm's managed proxies do, then
     * supplies the value.
     */
    public String getName() {
        return realmGet$name();
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$enabled() {
        return enabled;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    /**
     * The assign* methods only forward to the matching setter.
     */
    public void assignEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void assignTimestamp(long timestamp) {
        setTimestamp(timestamp);
    }

    public void assignName(String name) {
        setName(name);
    }

}
