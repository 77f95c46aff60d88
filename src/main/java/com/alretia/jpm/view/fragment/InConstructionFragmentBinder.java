/*
 * Sets InConstructionFragment's birth-date field from the inflated source on construction and
 * nulls it on unbind. There is no click wiring, and a second unbind throws because the first
 * clears target.
 */
package com.alretia.jpm.view.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.textfield.TextInputEditText;
import com.alretia.jpm.R;

/**
 * Binds InConstructionFragment's @BindView field from the source view; unbind clears it.
 */
class InConstructionFragmentBinder<T extends InConstructionFragment> implements Unbinder {

    private T target;

    InConstructionFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.edBirthDate = finder.findRequiredViewAsType(source, R.id.edBirthDate, "field 'edBirthDate'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.edBirthDate = null;
        target = null;
    }
}
