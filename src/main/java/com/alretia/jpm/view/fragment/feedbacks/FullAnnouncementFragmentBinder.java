/*
 * Connects the announcement fragment's understood button and link to its onClick(View). One
 * debouncing listener instance serves both views, and it passes the tapped view through so onClick
 * can branch on its id. unbind() removes both listeners and throws if it is called again.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alretia.jpm.R;

/**
 * Binds FullAnnouncementFragment's @OnClick handler to the button and the link of its layout;
 * unbind removes both click listeners.
 */
class FullAnnouncementFragmentBinder<T extends FullAnnouncementFragment> implements Unbinder {

    private T target;
    private View btnUnderstoodView;
    private View txtLinkView;

    FullAnnouncementFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;
        // A single instance is enough because doClick receives the view that was tapped.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        };
        btnUnderstoodView = finder.findRequiredView(source, R.id.btnUnderstood, "method 'onClick'");
        btnUnderstoodView.setOnClickListener(listener);
        txtLinkView = finder.findRequiredView(source, R.id.txtLink, "method 'onClick'");
        txtLinkView.setOnClickListener(listener);
    }

    @Override
    public void unbind() {
        // target is nulled last in unbind(), so it marks whether the listeners are still attached.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Removing the listener drops the views' reference to the listener, and through it to the
        // fragment.
        btnUnderstoodView.setOnClickListener(null);
        btnUnderstoodView = null;
        txtLinkView.setOnClickListener(null);
        txtLinkView = null;
        target = null;
    }
}
