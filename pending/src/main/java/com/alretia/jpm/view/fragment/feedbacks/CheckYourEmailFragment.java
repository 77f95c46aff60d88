/*
 * Shows a check-your-email screen using the fragment_resend_email layout. The presenter fills in
 * its title and message through the view interface, and every bound click is passed to the
 * presenter as a view id.
 */
package com.alretia.jpm.view.fragment.feedbacks;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.email.CheckYourEmailPresenter;
import com.alretia.jpm.mvp.email.CheckYourEmailView;
import com.alretia.jpm.view.fragment.base.BasePresenterFragment;

public class CheckYourEmailFragment extends BasePresenterFragment<CheckYourEmailPresenter> implements CheckYourEmailView {

    @BindView TextView txtTitle;
    @BindView TextView txtMessage;
    @BindView TextView txtHelp;

    @Override protected int getLayoutId() {
        return R.layout.fragment_resend_email;
    }

    @OnClick protected void onClick(View sender) {
        presenter.onViewClicked(sender.getId());
    }

    @Override protected void initViews() {
        // The underline flag is ORed into the current paint flags, so any flags already set on the
        // help text are kept.
        txtHelp.setPaintFlags(txtHelp.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override public void setMessage(String message) {
        txtMessage.setText(message);
    }

    @Override public void setTitle(String title) {
        txtTitle.setText(title);
    }
}
