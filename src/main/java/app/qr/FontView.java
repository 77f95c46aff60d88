/*
 * Font screen contract: loading, enabled and visible flags, an empty state, messages, confirm
 * prompts, reading the current typeface, and applying a typeface with its family, weight, boldness
 * and size.
 */
package app.qr;

import android.graphics.Typeface;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public interface FontView extends BaseView {

    void setLoading(boolean isLoading);

    Typeface getTypeface();

    void showEmptyState();

    void setEnabled(boolean isEnabled);

    void setVisible(boolean isVisible);

    /**
     * Options arrive as a Flow of booleans, with a callback that takes a boolean.
     */
    void showOptions(Flow<Boolean> options, Function1<Boolean, Unit> onSuccess);

    void showMessage(final String message);

    void showConfirm(String msg,
            kotlin.jvm.functions.Function0<Unit> onConfirm,
            kotlin.jvm.functions.Function0<Unit> onNegative
    );

    void applyStyle(Typeface typeface, String family, String weight, boolean isBold, int size);
}
