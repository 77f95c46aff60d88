package model;

import io.realm.RealmObject;
import io.realm.model_ContentRealmRealmProxyInterface;

/**
 * Fields are only read here, each through one model_ContentRealmRealmProxyInterface accessor. This
 * class has no setters, so it never writes them itself.
 */
public class ContentRealm extends RealmObject implements model_ContentRealmRealmProxyInterface {
    private String title;

    private String description;
    private String subtitle;
    private String footer;
    private String icon;
    private String code;

    public ContentRealm() {
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$footer() {
        return footer;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$code() {
        return code;
    }
}
