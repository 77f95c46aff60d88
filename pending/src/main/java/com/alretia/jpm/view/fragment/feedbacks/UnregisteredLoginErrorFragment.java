/*
 * Shows an error for a login by an unregistered user. The description is joined to a second
 * string, which is shown in bold. The understood button opens registration, and the close icon
 * finishes the fragment.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.base.BaseFragment;

public class UnregisteredLoginErrorFragment extends BaseFragment {

    @BindView TextView txtDescriptoin;

    @Override protected int getLayoutId() {
        return R.layout.fragment_unregistered_login_error;
    }

    @Override protected void initViews() {
        // For example, with a 20-character description and a 3-character second string, the text
        // is 24 characters long and the span covers indexes 21 to 24, which is exactly the second
        // string. Exclusive-exclusive flags stop the span from growing over text inserted at its
        // edges.
        SpannableString sp = new SpannableString(getString(R.string.label_unregistered_login_error_descr) + " " + getString(R.string.lbl_app_ypf));
        // The bold span starts just after the space that follows the description, so the description
        // itself stays regular weight.
        sp.setSpan(new StyleSpan(Typeface.BOLD), getString(R.string.label_unregistered_login_error_descr).length() + 1,
                getString(R.string.label_unregistered_login_error_descr).length() + 1 + getString(R.string.lbl_app_ypf).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtDescriptoin.setText(sp);
    }

    @OnClick protected void onClick(View sender) {
        switch (sender.getId()) {
            case R.id.btnUnderstood:
                navigator.goToRegister(null);
                // falls through: the fragment is closed in both cases
            case R.id.imgClose:
                finish();
                break;
        }
    }
}
