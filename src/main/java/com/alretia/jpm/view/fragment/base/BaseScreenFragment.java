package com.alretia.jpm.view.fragment.base;

import android.content.Intent;

import com.alretia.jpm.view.activity.base.BaseToolbarActivity;

/**
 * A BaseFragment that sets its host's toolbar title and hands a result back to the screen that
 * opened it.
 */
public abstract class BaseScreenFragment extends BaseFragment {

    protected void setToolbarTitle(int titleRes) {
        if (getActivity() instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) getActivity()).setToolbarTitleRes(titleRes);
        }
    }

    protected void sendResult(int resultCode, Intent data) {
        if (getActivity() != null) {
            getActivity().setResult(resultCode, data);
        }
    }
}
