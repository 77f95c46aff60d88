/*
 * Inflates or wraps item_fs_section_label, whose root is itself the label TextView, so no child
 * lookup is needed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class FsSectionLabelBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Holds the same TextView as rootView; bind passes the one root view for both.
     */
    @NonNull
    public final TextView label;

    private FsSectionLabelBinding(@NonNull TextView rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static FsSectionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fs_section_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FsSectionLabelBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException whose message is rootView. Any
        // non-null root that is not a TextView fails at the cast with ClassCastException.
        if (rootView != null) {
            TextView label = (TextView) rootView;
            return new FsSectionLabelBinding((TextView) rootView, label);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
