/*
 * Shows a confirmation dialog for cancelling a payment, with wording that depends on a type
 * string, and reports the user's choice through two click listeners that the caller sets. The type
 * is kept both in a field and in the arguments bundle, so a dialog the system re-creates without
 * newInstance can still read it back when its view is built.
 */
package com.alretia.jpm.view.fragment.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.dialogs.base.BaseDialog;

public class CancelPaymentDialog extends BaseDialog {

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_message)
    TextView txtMessage;

    private View.OnClickListener dismissListener;
    private View.OnClickListener cancelListener;
    private String type;

    public static CancelPaymentDialog newInstance(String type) {
        CancelPaymentDialog dialog = new CancelPaymentDialog();
        dialog.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_cancel_payment;
    }

    @Override
    protected int getThemeRes() {
        return R.style.Theme_Dialog_Transparents_Scale_From_Center;
    }

    public void setDismissListener(View.OnClickListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Cancel runs its listener only if one is set, then closes. Dismiss closes first and then runs
     * its listener without a null check, so a dismiss listener must be set before that button is
     * pressed.
     */
    @OnClick({R.id.btn_cancel_payment, R.id.btn_dismiss})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel_payment:
                if (cancelListener != null) cancelListener.onClick(v);
                closeDialog();
                break;
            case R.id.btn_dismiss:
                closeDialog();
                dismissListener.onClick(v);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The field is empty after re-creation, so the type falls back to the stored argument.
        if (type == null && getArguments() != null) type = getArguments().getString("type");
        // STORE swaps the title text and hides the message, FUEL_LOT only hides the message, and
        // any other type keeps the layout's own texts.
        if (type.equals("STORE")) {
            txtTitle.setText(R.string.cancel_operation_title_store);
            txtMessage.setVisibility(View.GONE);
        } else if (type.equals("FUEL_LOT")) {
            txtMessage.setVisibility(View.GONE);
        }
    }
}
