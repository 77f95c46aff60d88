package com.alretia.jpm.view.fragment.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A BaseMvpFragment for screens built from a layout id: the inflated getLayoutId() is the binding's
 * root, and the subclass's ButterKnife views and clicks are bound before setupViews runs.
 */
public abstract class BasePresenterFragment<T> extends BaseMvpFragment<T> {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    @Override
    protected ViewBinding createBinding() {
        final View root = getLayoutInflater().inflate(getLayoutId(), null, false);
        return () -> root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
