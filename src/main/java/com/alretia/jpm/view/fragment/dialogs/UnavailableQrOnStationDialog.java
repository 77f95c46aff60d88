/*
 * Tells the user that QR use is unavailable at this station. Pressing understood closes the
 * dialog, and its destruction also finishes the hosting activity.
 */
package com.alretia.jpm.view.fragment.dialogs;

import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialog;

public class UnavailableQrOnStationDialog extends BaseDialog {

    public static UnavailableQrOnStationDialog newInstance() {
        return new UnavailableQrOnStationDialog();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_qr_unavailable_on_station;
    }

    @Override
    protected int getThemeRes() {
        return R.style.Theme_Dialog_Transparents_Scale_From_Center;
    }

    @Override
    public void onDestroy() {
        // Any exception from finishing, such as when no activity is attached, is ignored so that
        // super.onDestroy still runs.
        try {
        getActivity().finish();
        } catch (Exception e) { }

        super.onDestroy();
    }

    @OnClick(R.id.btnUnderstood)
    protected void onUnderstoodPressed() {
        closeDialog();
    }
}
