/*
 * Fragment for the layout fragment_vinculation_recurrent_error. The close and try-again buttons
 * both just go back. The help button opens help through HelpLauncher and then goes back.
 */
package com.alretia.jpm.view.fragment;

import android.view.View;

import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.base.BaseFragment;

public class SignUpVinculateRecurrentErrorFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vinculation_recurrent_error;
    }

    @Override
    protected void setupViews() {

    }

    @OnClick
    protected void onClick(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same branch, so closing and retrying behave the same
            // way.
            case R.id.imgClose:
            case R.id.btnTryAgain:
                goBack();
                break;
            case R.id.btnHelp:
                HelpLauncher.openHelp();
                goBack();
                break;
        }
    }
}
