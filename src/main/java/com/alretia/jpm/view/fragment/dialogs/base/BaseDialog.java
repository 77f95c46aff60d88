package com.alretia.jpm.view.fragment.dialogs.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

/**
 * Base of the ButterKnife dialogs (missing from the tree; written from its subclasses): shows
 * getLayoutRes() in the getThemeRes() style, binds the annotated views and clicks, and
 * closeDialog() dismisses it.
 */
public abstract class BaseDialog extends DialogFragment {

    protected abstract int getLayoutRes();

    protected abstract int getThemeRes();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getThemeRes());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    protected void closeDialog() {
        dismiss();
    }
}
