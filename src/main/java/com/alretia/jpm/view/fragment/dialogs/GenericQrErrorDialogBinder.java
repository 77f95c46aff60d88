package com.alretia.jpm.view.fragment.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds GenericQrErrorDialog's annotated views and click handler from the source view; unbind clears them
 * and removes the click listeners. Written from the dialog's @BindView/@OnClick members, as its
 * _ViewBinder names it (missing from the tree).
 */
class GenericQrErrorDialogBinder<T extends GenericQrErrorDialog> implements Unbinder {

    private T target;
    private View view_btnUnderstood;

    GenericQrErrorDialogBinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.txtMessage = finder.findRequiredViewAsType(source, R.id.txt_message, "field 'txtMessage'", TextView.class);
        target.imgError = finder.findRequiredViewAsType(source, R.id.img_error, "field 'imgError'", ImageView.class);
        view_btnUnderstood = finder.findRequiredView(source, R.id.btnUnderstood, "method 'onClick'");
        view_btnUnderstood.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.txtTitle = null;
        target.txtMessage = null;
        target.imgError = null;
        view_btnUnderstood.setOnClickListener(null);
        view_btnUnderstood = null;
        target = null;
    }
}
