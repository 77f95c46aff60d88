/*
 * Wraps the feature_checkbox layout, whose root is a single CheckBox returned by getRoot. inflate
 * builds it against the given parent and adds it to that parent only when attachToParent is true.
 * bind then checks the view for null and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;

public final class FeatureCheckboxBinding implements ViewBinding {

    private final CheckBox root;

    private FeatureCheckboxBinding(final CheckBox root) {
        this.root = root;
    }

    @Override
    public CheckBox getRoot() {
        return root;
    }

    public static FeatureCheckboxBinding bind(final View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new FeatureCheckboxBinding((CheckBox) view);
    }

    public static FeatureCheckboxBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.feature_checkbox, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
