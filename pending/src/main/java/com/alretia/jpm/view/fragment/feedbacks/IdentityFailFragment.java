/*
 * Shows an identity error screen. Its understood button goes to login, and its close icon finishes
 * the fragment.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.base.BaseFragment;

public class IdentityFailFragment extends BaseFragment {


    @BindView TextView txtErrorTitle;

    @Override protected int getLayoutId() {
        return R.layout.fragment_identity_error;
    }

    @OnClick protected void onClick(View sender) {
        switch (sender.getId()) {
            case R.id.btn_understood:
                navigator.goToLogin();
                break;
            case R.id.imgClose:
                finish();
                break;
        }
    }

    @Override protected void initViews() {
        // The second title is used only when there are arguments and the flag is true. Missing
        // arguments, or a missing key, which defaults to false, keep the layout's title.
        if (getArgs() != null && getArgs().getBoolean("MENSSAGE_V2", false)) {
            txtErrorTitle.setText(R.string.user_already_reg_error_title2);
        }
    }
}
