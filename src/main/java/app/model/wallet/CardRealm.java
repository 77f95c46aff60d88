/*
 * Holds one card's text fields and an active flag as a Realm object. Reads go from each getter to
 * its realmGet$ accessor and then to the field. Writes go from each update method to its setter
 * and then to the field. The constructor injects the object context when the instance is a proxy.
 * No field gets a value at construction, so the strings start null and active starts false.
 */
package app.model.wallet;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_model_wallet_CardRealmRealmProxyInterface;

/**
 * Stored card record. Each getter reads through its interface accessor, such as realmGet$type() or
 * realmGet$number(), rather than the field. A subclass that overrides an accessor therefore decides
 * what the getter returns. The setters assign the fields directly.
 */
public class CardRealm extends RealmObject implements app_model_wallet_CardRealmRealmProxyInterface {

    /**
     * Each field is written only by its setter and read only by its realmGet$ accessor. The
     * getters and update methods reach it through those.
     */
    private String type;
    private String number;
    private String country;
    private String alias;
    private String code;
    private String brand;
    private String expiry;
    private String holder;
    private String token;
    private boolean active;
    private String name;

    /**
     * For a proxy instance the object context is injected before anything else runs. A plain
     * instance skips this and simply holds its fields.
     */
    public CardRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads via realmGet$type() rather than the type field, so an override of realmGet$type() takes
     * effect here. The same holds for every getter below.
     */
    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return realmGet$number();
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBrand() {
        return realmGet$brand();
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getExpiry() {
        return realmGet$expiry();
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getHolder() {
        return realmGet$holder();
    }

    public String getToken() {
        return realmGet$token();
    }

    /**
     * A new card reads false here until setActive or updateActive runs, because the constructor
     * leaves active at the Java default.
     */
    public boolean isActive() {
        return realmGet$active();
    }

    public String getName() {
        return realmGet$name();
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    /**
     * Stores the token as given; null is accepted and read back as null.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the field as stored, which is null for a card whose type was never set. No string
     * field in this class gets a default.
     */
    @Override
    public String realmGet$type() {
        return this.type;
    }

    /**
     * Forwards appLabel to setType, so a subclass that overrides setType also controls updateType.
     * Every update method in this class forwards to its setter in the same way.
     */
    public void updateType(String appLabel) {
        setType(appLabel);
    }

    @Override
    public String realmGet$number() {
        return this.number;
    }

    /**
     * Passes cardNumber on unchanged, with no format or length check.
     */
    public void updateNumber(String cardNumber) {
        setNumber(cardNumber);
    }

    @Override
    public String realmGet$country() {
        return this.country;
    }

    public void updateCountry(String country) {
        setCountry(country);
    }

    @Override
    public String realmGet$alias() {
        return this.alias;
    }

    public void updateAlias(String alias) {
        setAlias(alias);
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    public void updateCode(String code) {
        setCode(code);
    }

    @Override
    public String realmGet$brand() {
        return this.brand;
    }

    public void updateBrand(String brand) {
        setBrand(brand);
    }

    @Override
    public String realmGet$expiry() {
        return this.expiry;
    }

    public void updateExpiry(String expiry) {
        setExpiry(expiry);
    }

    @Override
    public String realmGet$holder() {
        return this.holder;
    }

    public void updateHolder(String holder) {
        setHolder(holder);
    }

    @Override
    public String realmGet$token() {
        return this.token;
    }

    public void updateToken(String token) {
        setToken(token);
    }

    @Override
    public boolean realmGet$active() {
        return this.active;
    }

    public void updateActive(boolean active) {
        setActive(active);
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    public void updateName(String name) {
        setName(name);
    }
}
