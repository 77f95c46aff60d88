package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

/** Utility class for wrapping a {@code Context} with theme overlays. */
public class ThemeUtils {
    /**
     * Index 0 is android:theme and index 1 is the fallback theme attribute; the reads below depend
     * on this order.
     */
    private static final int[] THEME_ATTRS =
            new int[] {
                android.R.attr.theme, androidx.appcompat.R.attr.theme
            };
    private static final int[] STYLE_ATTRS = new int[] {com.google.android.material.R.attr.materialThemeOverlay};

    private ThemeUtils() {}

    private static int readThemeResId(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeId = ta.getResourceId(0 /* android:theme*/, 0);
        int fallbackThemeId = ta.getResourceId(1 /* fallback theme */, 0);

        ta.recycle();

        // A set android:theme wins; 0 means neither attribute resolved.
        return themeId != 0 ? themeId : fallbackThemeId;
    }

    private static int readStyleResId(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta =
                context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int styleId = ta.getResourceId(0 /* theme overlay */, 0);

        ta.recycle();

        return styleId;
    }

    /**
     * Wraps the provided {@code Context} with the theme overlay resolved from the style attributes.
     *
     * <p>The context is only wrapped if an overlay is set and the context is not already a
     * {@link ContextThemeWrapper} with that theme. The {@code android:theme} of the attribute set,
     * or else the fallback theme attribute, is then applied on top of the wrapped theme.
     *
     * @param context The base {@code Context} to wrap.
     * @param attrs The attribute set for the view.
     * @param defStyleAttr The theme attribute used to resolve the overlay.
     * @param defStyleRes The fallback style resource used to resolve the overlay.
     * @return The wrapped {@code Context}, or the given one if no wrapping is needed.
     */
    public static Context wrapWithTheme(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final int themeResId = readStyleResId(context, attrs, defStyleAttr, defStyleRes);
        // Skips re-wrapping a ContextThemeWrapper that already carries this overlay.
        final boolean needToWrap =
                !(context instanceof ContextThemeWrapper)
                        || ((ContextThemeWrapper) context).getThemeResId() != themeResId;
        // With no overlay, the context comes back unchanged and android:theme is not applied here.
        if (themeResId != 0 && needToWrap) {
            Context wrapped = new ContextThemeWrapper(context, themeResId);

            // Read the theme from the attributes of the original context
            int inflateTheme = readThemeResId(context, attrs);

            if (inflateTheme != 0) {
                // Apply the theme on top of the wrapped context's theme
                wrapped.getTheme().applyStyle(inflateTheme, true);
            }
            return wrapped;
        }
        return context;
    }
}
