/*
 * Shows a static information screen with a continue button and a cancel link; both log an
 * analytics event and close the screen, but only continue sends RESULT_OK first.
 */
package com.alretia.jpm.view.fragment;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.base.BaseFragment;

public class PreembozadaInfoFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.preembozada_exist_info_fragment;
    }

    @Override
    protected void setupViews() {

    }

    @OnClick({R.id.btnContinue, R.id.txtCancelLink})
    public void onAuxClick(final View view) {
        switch (view.getId()){
            case R.id.btnContinue:
                getAnalytics().logEvent("virtual_peldavel_replace_card_button_continue",null);
                sendResultCode(Activity.RESULT_OK);
                break;
            // Any other bound view takes this branch, and here that is only the cancel link.
            default:
                getAnalytics().logEvent("virtual_peldavel_replace_card_button_cancel",null);
                break;
        }
        // Runs after either branch, so both views close the screen.
        closeScreen();
    }
}
