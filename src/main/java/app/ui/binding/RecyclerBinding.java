/*
 * Wraps a layout whose root view is itself a RecyclerView, so the root and the single public field
 * are the same object. There is no inflate method here; callers pass an existing view to bind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    private final RecyclerView rootView;
    
    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // Fails fast with the parameter name as the message when bind is given null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup: the root itself is the list, so this cast throws ClassCastException if
        // the view is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new RecyclerBinding(recyclerView, recyclerView);
    }
}
