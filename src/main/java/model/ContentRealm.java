package model;

import io.realm.RealmObject;
import io.realm.i1_2;

/**
 * Fields are only read here, each through one i1_2 accessor. This class has no setters, so it
 * never writes them itself.
 */
public class ContentRealm extends RealmObject implements i1_2 {
    private String title;

    private String description;
    private String subtitle;
    private String footer;
    private String icon;
    private String code;

    public ContentRealm() {
    }

    @Override
    public String j() {
        return subtitle;
    }

    @Override
    public String i0() {
        return description;
    }

    @Override
    public String a() {
        return icon;
    }

    @Override
    public String R() {
        return footer;
    }

    @Override
    public String A() {
        return title;
    }

    @Override
    public String L() {
        return code;
    }
}
