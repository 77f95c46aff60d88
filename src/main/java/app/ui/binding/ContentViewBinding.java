/*
 * Binds a layout whose root is its only named content, so bind makes no child lookups and both
 * getRoot and contentView return the same view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContentViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View contentView;

    private ContentViewBinding(@NonNull final View rootView, @NonNull final View contentView) {
        this.rootView = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentViewBinding bind(@NonNull final View rootView) {
        // Checks for null explicitly despite the annotation, so a null root fails at once with the
        // parameter name in the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ContentViewBinding(rootView, rootView);
    }
}
