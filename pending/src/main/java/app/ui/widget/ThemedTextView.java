/*
 * Applies the line height declared in a text appearance to a text view whose context is wrapped in
 * a Material theme overlay. At construction the line height comes from the resolved textAppearance
 * only when the view's own attributes set none. setTextAppearance applies the new appearance's
 * line height after the superclass call. Both paths are skipped when the theme attribute
 * textAppearanceLineHeightEnabled resolves to false; it counts as true when missing.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.R;

public class ThemedTextView extends AppCompatTextView {

    public ThemedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ThemedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // super receives the overlay-wrapped context, and applyTextStyle reads getContext(), so
        // every attribute lookup sees the overlay theme rather than the raw context.
        super(com.google.android.material.theme.overlay.MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, 0), attrs, defStyleAttr);
        applyTextStyle(attrs, defStyleAttr, 0);
    }

    @Override
    public void setTextAppearance(Context context, int resId) {
        super.setTextAppearance(context, resId);
        if (isThemeEnabled(context)) {
            // Unlike the constructor path, this does not first check for a lineHeight set on the
            // view itself.
            applyLineHeight(context.getTheme(), resId);
        }
    }

    private static boolean hasLineHeightAttr(Context context, Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr, defStyleRes);
        final int value = findFirstValidValue(context, ta, R.styleable.MaterialTextView_android_lineHeight, R.styleable.MaterialTextView_lineHeight);
        ta.recycle();
        return value != -1;
    }

    // Returns the first non-negative value found at the given indices, or -1 if none is set.
    private static int findFirstValidValue(Context context, TypedArray ta, int... indices) {
        int value = -1;
        // The loop stops at the first non-negative value, so the android:lineHeight index, passed
        // first by both callers, wins over the app lineHeight. For example, android unset (-1) and
        // app 20dp gives 20dp in pixels.
        for (int i = 0; i < indices.length && value < 0; i++) {
            value = com.google.android.material.resources.MaterialResources.getDimensionPixelSize(context, ta, indices[i], -1);
        }

        return value;
    }

    private void applyTextStyle(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final Context context = getContext();
        if (!isThemeEnabled(context)) {
            return;
        }

        final Resources.Theme theme = context.getTheme();
        // A lineHeight on the view itself, set directly or through its style, takes precedence, so
        // the text appearance is never consulted.
        if (hasLineHeightAttr(context, theme, attrs, defStyleAttr, defStyleRes)) {
            return;
        }

        final int textAppearanceId = resolveStyleResId(theme, attrs, defStyleAttr, defStyleRes);
        if (textAppearanceId == -1) {
            return;
        }

        applyLineHeight(theme, textAppearanceId);
    }

    private void applyLineHeight(Resources.Theme theme, int textAppearanceId) {
        final TypedArray ta = theme.obtainStyledAttributes(textAppearanceId, R.styleable.MaterialTextAppearance);
        final int lineHeight = findFirstValidValue(getContext(), ta, R.styleable.MaterialTextAppearance_android_lineHeight, R.styleable.MaterialTextAppearance_lineHeight);
        ta.recycle();
        // Only a non-negative result is applied, so an appearance without a line height leaves the
        // current one unchanged.
        if (lineHeight >= 0) {
            this.setLineHeight(lineHeight);
        }
    }

    private static int resolveStyleResId(Resources.Theme theme, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray ta = theme.obtainStyledAttributes(attrs, R.styleable.MaterialTextView, defStyleAttr,
            defStyleRes);
        final int textAppearanceId = ta.getResourceId(R.styleable.MaterialTextView_android_textAppearance, -1);
        ta.recycle();
        return textAppearanceId;
    }

    private static boolean isThemeEnabled(Context context) {
        return com.google.android.material.resources.MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true);
    }

}
