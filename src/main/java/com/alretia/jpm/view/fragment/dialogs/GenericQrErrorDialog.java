/*
 * Shows an error dialog whose image, title and message depend on a type string, and finishes the
 * hosting activity once the dialog is destroyed. The type is kept both in a field and in the
 * arguments bundle, so a re-created dialog can read it back when its view is built.
 */
package com.alretia.jpm.view.fragment.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialog;

import androidx.core.content.res.ResourcesCompat;

public class GenericQrErrorDialog extends BaseDialog {

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_message)
    TextView txtMessage;

    @BindView(R.id.img_error)
    ImageView imgError;

    private static final String ARG_TYPE = "type";

    private String type;

    public static GenericQrErrorDialog newInstance(String type) {
        GenericQrErrorDialog dialog = new GenericQrErrorDialog();
        dialog.type = type;
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_busy_gas_point;
    }

    @Override
    protected int getThemeRes() {
        return R.style.Theme_Dialog_Transparents_Scale_From_Center;
    }

    @OnClick(R.id.btnUnderstood)
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUnderstood:
                closeDialog();
                break;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        // Finishing the activity here means that closing this dialog also leaves the screen behind
        // it. Any exception, such as a NullPointerException when no activity is attached, is
        // ignored so that super.onDestroy still runs.
        try {
            getActivity().finish();
        } catch (Exception e) {
        }

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After re-creation the field is empty, so the type comes from the stored argument.
        if (type == null && getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }

        // GENERIC_ERROR replaces only the message, BUSY_STORE replaces the image, title and
        // message, and any other type keeps the layout's defaults.
        switch (type) {
            case "GENERIC_ERROR":
                txtMessage.setText(R.string.generic_store_error_message);
                break;
            case "BUSY_STORE":
                imgError.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.img_busy_store, null));
                txtTitle.setText(R.string.busy_store_point_title);
                txtMessage.setText(R.string.busy_store_point_message);
                break;
        }
    }
}
