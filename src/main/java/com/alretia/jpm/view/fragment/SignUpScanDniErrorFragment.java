/*
 * Shows a static error screen whose send button closes it; any other bound id would fall to the
 * empty default branch.
 */
package com.alretia.jpm.view.fragment;

import android.view.View;

import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.base.BaseFragment;

public class SignUpScanDniErrorFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unidentified_id;
    }

    @Override
    protected void setupViews() {
    }

    @OnClick(R.id.btnSend)
    protected void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btnSend:
                closeScreen();
                break;
            default:
                break;
        }

    }
}
