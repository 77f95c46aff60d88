/*
 * Connects an AutoCompleteTxtFragment to its inflated layout. The constructor looks up the
 * recycler view, the text field, its layout wrapper and the delete icon, and each required lookup
 * fails at once if its id is absent. It then sends debounced clicks on the icon to auxClick.
 * unbind reverses all of this exactly once.
 */
package com.alretia.jpm.view.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alretia.jpm.R;

/**
 * Binds AutoCompleteTxtFragment's @BindView fields and its @OnClick handler from the source view;
 * unbind clears them and removes the click listener.
 */
class AutoCompleteTxtFragmentBinder<T extends AutoCompleteTxtFragment> implements Unbinder {

    private T target;
    private View imgDeleteView;

    AutoCompleteTxtFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.editText = finder.findRequiredViewAsType(source, R.id.edittext, "field 'editText'", TextInputEditText.class);
        target.textInputLytCity = finder.findRequiredViewAsType(source, R.id.textInputLytCity, "field 'textInputLytCity'", TextInputLayout.class);
        // The delete icon is fetched as a plain View and kept in this binder so unbind can remove
        // its listener later. castView then gives the fragment an ImageView-typed reference to the
        // same view.
        imgDeleteView = finder.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'auxClick'");
        target.imgDelete = finder.castView(imgDeleteView, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        imgDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.auxClick();
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the bound flag: once it is null, unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mRecyclerView = null;
        target.editText = null;
        target.textInputLytCity = null;
        target.imgDelete = null;
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
        target = null;
    }
}
