/*
 * Base for fragments whose layout comes from a resource id. onCreateView inflates getLayoutId(),
 * onViewCreated binds the subclass's annotated views and then calls setupViews, and onDestroyView
 * releases those bindings. Bound fields are therefore filled inside setupViews and null after the
 * view is destroyed.
 */
package com.alretia.jpm.view.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the layout-id screens: inflates getLayoutId(), binds the subclass's ButterKnife views and
 * clicks, then calls setupViews.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void setupViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding runs before setupViews so the subclass finds its fields already filled.
        unbinder = ButterKnife.bind(this, view);
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            // Clearing the unbinder keeps a repeated onDestroyView from calling unbind twice,
            // which would throw.
            unbinder = null;
        }
    }

    protected Bundle getArgs() {
        return getArguments();
    }

    protected void closeScreen() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
