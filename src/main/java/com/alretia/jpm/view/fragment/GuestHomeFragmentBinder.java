/*
 * Connects a GuestHomeFragment to its layout. The constructor fills the app bar, the benefits and
 * promos lists, the map and login buttons and the content container. It then sends debounced
 * clicks on the map button to gotoMap and on the login button to gotoLogin. unbind nulls every
 * field it set, detaches both listeners and drops the target, and a second call throws.
 */
package com.alretia.jpm.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.alretia.jpm.R;

/**
 * Binds GuestHomeFragment's @BindView fields and its two @OnClick handlers (login button and map
 * button) from the source view; unbind clears them and removes the click listeners.
 */
class GuestHomeFragmentBinder<T extends GuestHomeFragment> implements Unbinder {

    private T target;
    private View btnSeeMapView;
    private View btnLoginView;

    GuestHomeFragmentBinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.rvBenefits = finder.findRequiredViewAsType(source, R.id.rvBenefits, "field 'rvBenefits'", RecyclerView.class);
        target.rvPromos = finder.findRequiredViewAsType(source, R.id.rvPromos, "field 'rvPromos'", RecyclerView.class);
        // Each button is kept here as a plain View as well as being cast into the fragment,
        // because unbind must still reach it to clear its listener after the fragment's fields are
        // nulled.
        btnSeeMapView = finder.findRequiredView(source, R.id.btnSeeMap, "field 'btnSeeMap' and method 'gotoMap'");
        target.btnSeeMap = finder.castView(btnSeeMapView, R.id.btnSeeMap, "field 'btnSeeMap'", TextView.class);
        btnLoginView = finder.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'gotoLogin'");
        target.btnLogin = finder.castView(btnLoginView, R.id.btnLogin, "field 'btnLogin'", TextView.class);
        // contentFragment stays an untyped View, so this lookup checks only that the view exists,
        // not its type.
        target.contentFragment = finder.findRequiredView(source, R.id.contentFragment, "field 'contentFragment'");
        btnSeeMapView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.gotoMap();
            }
        });
        btnLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.gotoLogin();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.appBarLayout = null;
        target.rvBenefits = null;
        target.rvPromos = null;
        target.btnSeeMap = null;
        target.btnLogin = null;
        target.contentFragment = null;
        // Removing the listeners stops a later click from calling into a fragment whose views have
        // been released.
        btnSeeMapView.setOnClickListener(null);
        btnSeeMapView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        target = null;
    }
}
