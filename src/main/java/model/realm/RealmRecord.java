/*
 * Realm model with an id, a name, an active flag and a code. The realmGet$ methods read the
 * fields, and the *Value getters route through them. The setters write the fields, and each *Value
 * setter forwards to its plain setter.
 */
package model.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.model_realm_RealmRecordRealmProxyInterface;

public class RealmRecord extends RealmObject implements model_realm_RealmRecordRealmProxyInterface {

    private long id;

    private String name;

    private boolean active;

    private String code;

    public RealmRecord() {
        // When this object is a RealmObjectProxy, its object context is injected during
        // construction; a plain instance skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    @Override
    public long realmGet$id() {
        return this.id;
    }

    /**
     * Delegates through realmGet$id(), so a subclass that overrides realmGet$id() also changes what
     * this returns.
     */
    public long getIdValue() {
        return this.realmGet$id();
    }

    /**
     * Delegates through realmGet$name(); an override of realmGet$name() applies here too.
     */
    public String getNameValue() {
        return this.realmGet$name();
    }

    /**
     * Delegates through realmGet$active(); an override of realmGet$active() applies here too.
     */
    public boolean isActiveValue() {
        return this.realmGet$active();
    }


    /**
     * Assigns the field directly; no realmSet$ method is called.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Forwards to setId, so an override of setId also changes what this does.
     */
    public void setIdValue(long value) {
        this.setId(value);
    }

    public void setNameValue(String value) {
        this.setName(value);
    }

    public void setActiveValue(boolean value) {
        this.setActive(value);
    }

}
