/*
 * Shows a static information screen; its understood button starts enrollment help with the
 * RegisterUserApiData stored in the arguments under ENROLLMENT_RQ, then closes the screen.
 */
package com.alretia.jpm.view.fragment;

import android.view.View;

import butterknife.OnClick;

import com.alretia.data.model.registeruser.userdata.RegisterUserApiData;
import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.base.BaseFragment;

public class SignUpDniInformationFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up_dni_information;
    }

    @Override
    protected void setupViews() {

    }

    @OnClick
    protected void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btnUnderstood: {
                // Expects the arguments to hold a RegisterUserApiData under this key; any other
                // Parcelable type there makes the cast throw.
                HelpLauncher.launchEnrollment((RegisterUserApiData) getArgs().getParcelable("ENROLLMENT_RQ"));
                closeScreen();
            }
            break;
            default:
                break;
        }
    }
}
