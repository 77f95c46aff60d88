/*
 * Realm model for one catalog entry, with twelve String fields, a linked ChoiceRealm and a list of
 * strings. Writes go through set* methods, which assign the fields directly; the assign* methods
 * only forward to them. Reads go through read* methods, which call the realmGet$ accessors rather
 * than the fields, so whatever overrides those accessors decides the value returned. A value
 * written by set* is therefore read back unchanged only while the accessors are the ones declared
 * here.
 */
package model;

import io.realm.RealmObject;
import io.realm.model_CatalogRealmRealmProxyInterface;
import io.realm.RealmList;

/**
 * Each field is exposed through its realmGet$ accessor of model_CatalogRealmRealmProxyInterface. Keep
 * the field-to-accessor pairs below in step when adding or renaming fields.
 */
public class CatalogRealm extends RealmObject implements model_CatalogRealmRealmProxyInterface {
    /**
     * Every field starts as null and stays null until its setter runs, and the read methods pass
     * that null on.
     */
    private String title;
    private String label;
    private String description;
    private String hint;
    private String subtitle;
    private String note;
    private String url;
    /**
     * Holds a link to another Realm object; setCategory stores the given reference as is.
     */
    private ChoiceRealm category;
    /**
     * A Realm list of primitive strings. readOptions returns the stored reference, so a caller can
     * change the list in place.
     */
    private RealmList<String> options;
    private String extra;
    private String footer;
    private String icon;
    private String code;
    private String value;

    /**
     * Realm needs a public no-argument constructor to create instances, and here every field
     * starts empty.
     */
    public CatalogRealm() {
    }

    /**
     * Setters write the field itself, not through any realmGet$ or proxy method.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCategory(ChoiceRealm category) {
        this.category = category;
    }

    public void setOptions(RealmList<String> options) {
        this.options = options;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Each assign* method only calls its matching set* method, so a change to a setter changes
     * both write paths.
     */
    public void assignTitle(String title) {
        setTitle(title);
    }

    public void assignLabel(String label) {
        setLabel(label);
    }

    public void assignDescription(String description) {
        setDescription(description);
    }

    public void assignHint(String hint) {
        setHint(hint);
    }

    public void assignSubtitle(String subtitle) {
        setSubtitle(subtitle);
    }

    public void assignNote(String note) {
        setNote(note);
    }

    public void assignUrl(String url) {
        setUrl(url);
    }

    public void assignCategory(ChoiceRealm category) {
        setCategory(category);
    }

    public void assignOptions(RealmList<String> options) {
        setOptions(options);
    }

    public void assignExtra(String extra) {
        setExtra(extra);
    }

    public void assignFooter(String footer) {
        setFooter(footer);
    }

    public void assignIcon(String icon) {
        setIcon(icon);
    }

    public void assignCode(String code) {
        setCode(code);
    }

    public void assignValue(String value) {
        setValue(value);
    }

    /**
     * Each read* method returns what the realmGet$ accessor of the same field gives. The methods
     * are not in field order, but every pair matches.
     */
    public String readTitle() {
        return realmGet$title();
    }

    public String readLabel() {
        return realmGet$label();
    }

    public String readDescription() {
        return realmGet$description();
    }

    public String readSubtitle() {
        return realmGet$subtitle();
    }

    public String readHint() {
        return realmGet$hint();
    }

    public String readNote() {
        return realmGet$note();
    }

    public String readUrl() {
        return realmGet$url();
    }

    public ChoiceRealm readCategory() {
        return realmGet$category();
    }

    public RealmList<String> readOptions() {
        return realmGet$options();
    }

    public String readExtra() {
        return realmGet$extra();
    }

    public String readFooter() {
        return realmGet$footer();
    }

    public String readIcon() {
        return realmGet$icon();
    }

    public String readCode() {
        return realmGet$code();
    }

    public String readValue() {
        return realmGet$value();
    }

    /**
     * Each accessor returns its field unchanged, which is null for any field not yet set.
     */
    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$hint() {
        return hint;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public ChoiceRealm realmGet$category() {
        return category;
    }

    @Override
    public RealmList<String> realmGet$options() {
        return options;
    }

    @Override
    public String realmGet$extra() {
        return extra;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$footer() {
        return footer;
    }

    /**
     * A new field needs the same four methods that url has: set, assign, read and a realmGet$
     * override.
     */
    @Override
    public String realmGet$url() {
        return url;
    }
}
