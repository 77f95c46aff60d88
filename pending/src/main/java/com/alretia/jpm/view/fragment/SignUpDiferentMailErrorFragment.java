/*
 * Offers two radio buttons whose labels the presenter fills with two email addresses through
 * setExistMailLabel and setNewMailLabel. Checking either one enables the continue button and hands
 * the checked label back to the presenter, and clicks on bound views go to the presenter by view
 * id.
 */
package com.alretia.jpm.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.signup.differentmail.SignUpDiferentMailPresenter;
import com.alretia.jpm.mvp.signup.differentmail.SignUpDiferentMailView;
import com.alretia.jpm.view.fragment.base.BasePresenterFragment;

public class SignUpDiferentMailErrorFragment extends BasePresenterFragment<SignUpDiferentMailPresenter> implements SignUpDiferentMailView, CompoundButton.OnCheckedChangeListener {

    @BindView
    RadioButton rbExistMail;
    @BindView
    RadioButton rbNewMail;
    @BindView
    Button btnContinue;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_singup_diferent_email_error;
    }

    @Override
    protected void setupViews() {
        // Listeners are attached only here, so label changes made before setupViews trigger no
        // callback.
        rbNewMail.setOnCheckedChangeListener(this);
        rbExistMail.setOnCheckedChangeListener(this);
    }


    @Override
    public void setExistMailLabel(String email) {
        rbExistMail.setText(email);
    }

    @Override
    public void setNewMailLabel(String email) {
        rbNewMail.setText(email);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Enabled on any check change, including an uncheck, so once the user touches either
        // option continue stays enabled.
        btnContinue.setEnabled(true);
        // Unchecking events are ignored so only a newly checked option reaches the presenter.
        if (isChecked) {
            // The text sent back is whatever the presenter last set as that button's label, so it
            // receives the chosen address itself.
            presenter.onMailSelected(buttonView.getText().toString());
        }
    }

    @OnClick
    protected void onClick(final View v) {
        presenter.onViewClicked(v.getId());
    }
}
