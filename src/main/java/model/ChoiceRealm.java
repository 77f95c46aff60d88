package model;

import io.realm.RealmObject;
import io.realm.k1_2;

public class ChoiceRealm extends RealmObject implements k1_2 {

    boolean enabled;
    long timestamp;
    String name;

    public ChoiceRealm() {
    }

    /**
     * The getters call b(), p() and v() instead of reading fields. A subclass that overrides those
     * accessors, as Realm's managed proxies do, then supplies the value.
     */
    public String getName() {
        return b();
    }

    public boolean isEnabled() {
        return p();
    }

    public long getTimestamp() {
        return v();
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
    public String b() {
        return name;
    }

    @Override
    public boolean p() {
        return enabled;
    }

    @Override
    public long v() {
        return timestamp;
    }

    /**
     * The assign methods only delegate to the matching setter.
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
