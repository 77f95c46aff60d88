package model.realm;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.u1_2;

public class RealmRecord extends RealmObject implements u1_2 {

    private long id;

    private String name;

    private boolean active;

    private String code;

    public RealmRecord() {
        // Realm proxy subclasses need their object context injected during construction, before
        // any field is accessed.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String U() {
        return name;
    }

    @Override
    public boolean c() {
        return active;
    }

    @Override
    public String e0() {
        return this.code;
    }

    @Override
    public long m() {
        return this.id;
    }

    /**
     * Delegates through m(), so a subclass that overrides m() also changes what this returns.
     */
    public long getIdValue() {
        return this.m();
    }

    /**
     * Delegates through U(); an override of U() applies here too.
     */
    public String getNameValue() {
        return this.U();
    }

    /**
     * Delegates through c(); an override of c() applies here too.
     */
    public boolean isActiveValue() {
        return this.c();
    }


    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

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
