package model;

import io.realm.RealmObject;
import io.realm.m1_2;
import io.realm.RealmList;

/**
 * Each field is exposed through one single-letter m1_2 accessor. Keep the field-to-accessor pairs
 * below in step when adding or renaming fields.
 */
public class CatalogRealm extends RealmObject implements m1_2 {
    private String title;
    private String label;
    private String description;
    private String hint;
    private String subtitle;
    private String note;
    private String url;
    private ChoiceRealm category;
    private RealmList<String> options;
    private String extra;
    private String footer;
    private String icon;
    private String code;
    private String value;

    public CatalogRealm() {
    }

    /**
     * The setters write the fields directly. The assign and read methods further down are the
     * wrappers around them.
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
     * The assign methods are aliases that forward to the setters unchanged.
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

    public String readTitle() {
        return I();
    }

    public String readLabel() {
        return l();
    }

    public String readDescription() {
        return Y();
    }

    /**
     * a() returns subtitle, not value.
     */
    public String readSubtitle() {
        return a();
    }

    public String readHint() {
        return h();
    }

    public String readNote() {
        return q();
    }

    public String readUrl() {
        return F();
    }

    public ChoiceRealm readCategory() {
        return g();
    }

    public RealmList<String> readOptions() {
        return N();
    }

    public String readExtra() {
        return B();
    }

    public String readFooter() {
        return C();
    }

    public String readIcon() {
        return d();
    }

    public String readCode() {
        return f();
    }

    /**
     * b() returns value.
     */
    public String readValue() {
        return b();
    }

    @Override
    public String I() {
        return title;
    }

    @Override
    public String Y() {
        return description;
    }

    @Override
    public String l() {
        return label;
    }

    @Override
    public String h() {
        return hint;
    }

    @Override
    public String a() {
        return subtitle;
    }

    @Override
    public String b() {
        return value;
    }

    @Override
    public String q() {
        return note;
    }

    @Override
    public ChoiceRealm g() {
        return category;
    }

    @Override
    public RealmList<String> N() {
        return options;
    }

    @Override
    public String B() {
        return extra;
    }

    @Override
    public String d() {
        return icon;
    }

    @Override
    public String f() {
        return code;
    }

    @Override
    public String C() {
        return footer;
    }

    @Override
    public String F() {
        return url;
    }
}
