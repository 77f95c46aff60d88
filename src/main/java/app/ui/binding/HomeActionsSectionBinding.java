/*
 * Binds a layout made of a single RecyclerView root, which is exposed both by getRoot and as
 * recyclerView. inflate builds it from the home actions section layout, and bind only checks for
 * null and casts. There are no child lookups, so no missing-view error can occur, but a root of
 * another type throws ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class HomeActionsSectionBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private HomeActionsSectionBinding(@NonNull final RecyclerView rootView,
            @NonNull final RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeActionsSectionBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true the root is added to parent
        // explicitly, so parent must not be null.
        final View root = inflater.inflate(R.layout.item_home_actions_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActionsSectionBinding bind(@NonNull final View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerView = (RecyclerView) rootView;

        return new HomeActionsSectionBinding((RecyclerView) rootView, recyclerView);
    }
}
