/*
 * Gathers the generated R.styleable arrays that the custom views hand to attribute lookups, one
 * int[] per view. Each field holds the same array R holds, not a copy.
 */
package app.resources;

import com.alretia.jpm.R;

// The attribute sets the app's custom views read by index (res/values/attrs.xml).
public final class Styleables {
    public static final int[] attrIds75 = R.styleable.FilterTextView;

    public static final int[] attrIds152 = R.styleable.PasswordBulletTextView;

    public static final int[] creditCardEditTextAttrs = R.styleable.CreditCardEditTextView;

    public static final int[] attrIds206 = R.styleable.YPFCustomEditTextView;

    public static final int[] progressButtonAttrs = R.styleable.ProgressButton;

    public static final int[] YPFEditTextView = R.styleable.YPFEditTextView;

    public static final int[] StrokeTextView = R.styleable.StrokeTextView;

    public static final int[] attrIds183 = R.styleable.StoreItemCounterView;

    /**
     * The private constructor means the class is never instantiated; it only holds constants.
     */
    private Styleables() {
    }
}
