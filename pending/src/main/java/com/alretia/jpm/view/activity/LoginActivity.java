/*
 * Drives the login screen for its presenter. Click, text-change and editor events are forwarded to
 * the presenter by view id, and the presenter calls back through the LoginView methods to swap
 * forms, show errors and open dialogs. Every layout change uses the one shared ConstraintSet in
 * the same order: clone the root layout's current constraints, start a delayed transition, edit,
 * then apply back. openShareView sends the current title, subtitle and button texts out in a
 * bundle under fixed keys, and applyShareViewTexts reads those keys back from the bundle argument
 * when the screen is left.
 */
package com.alretia.jpm.view.activity;

import android.app.ActivityOptions;
import android.content.DialogInterface;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;
import app.ui.binding.LoginBinding;
import com.alretia.jpm.mvp.base.BasePresenter;
import app.settings.view.LoginPresenter;
import app.login2.LoginView;
import com.alretia.jpm.utils.DialogUtils;
import com.alretia.jpm.utils.DimensionUtils;
import com.alretia.jpm.utils.ErrorLogger;
import com.alretia.jpm.utils.ImageLoader;
import com.alretia.jpm.utils.extensions.view.ViewUtils;
import com.alretia.jpm.view.activity.base.BaseActivity;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

public final class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {
    /**
     * Assigned only in createViewBinding; every other method dereferences it without a null check,
     * so they depend on that call having happened first.
     */
    private LoginBinding binding;

    /**
     * Shared scratch set; each layout method clones the root layout into it first, so edits from
     * an earlier call never carry over.
     */
    private final ConstraintSet constraintSet = new ConstraintSet();

    /**
     * Any exception from starting the transition is logged and swallowed, so callers still apply
     * their constraint edits, just without animation.
     */
    private final void beginLayoutTransition() {
        try {
            LoginBinding loginBinding = this.binding;
            TransitionManager.beginDelayedTransition(loginBinding.rootLayout);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Returns true (event consumed) only for action 2, even when there is no presenter; every
     * other action returns false and is left to the default handling.
     */
    private static final boolean handleEditorAction(LoginActivity loginActivity, TextView textView, int i, KeyEvent keyEvent) {
        boolean z = false;
        // 2 is the IME "go" action
        if (i == 2) {
            BasePresenter basePresenter = loginActivity.presenter;
            if (basePresenter != null) {
                ((LoginPresenter) basePresenter).onEditorAction(textView.getId());
            }
            z = true;
        }
        return z;
    }

    /**
     * The title key is read with an empty default, so a missing or empty title leaves all three
     * texts untouched; a non-empty title overwrites title, button and subtitle together.
     */
    private final void applyShareViewTexts() {
        LoginBinding loginBinding = this.binding;
        CharSequence string = getBundleArg().getString("SHARE_VIEW_TITLE", "");
        boolean z = true;
        if (string.length() <= 0) {
            z = false;
        }
        if (z) {
            loginBinding.txtTitle.setText(getBundleArg().getString("SHARE_VIEW_TITLE"));
            loginBinding.btnLogin.setText(getBundleArg().getString("SHARE_VIEW_BTN_TITLE"));
            loginBinding.txtSubtitle.setText(getBundleArg().getString("SHARE_VIEW_SUBTITLE"));
        }
    }

    /**
     * Dismisses the dialog before notifying the presenter; the presenter call is skipped if none
     * is attached.
     */
    private static final void onExpiredSessionConfirmed(LoginActivity loginActivity, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        LoginPresenter loginPresenter = loginActivity.presenter;
        if (loginPresenter != null) {
            loginPresenter.onExpiredSessionConfirmed();
        }
    }

    /**
     * Passes eight views with this activity to ViewUtils.setClickListeners; both input fields
     * report text changes through onInputTextChanged, but only the password field gets the
     * editor-action listener.
     */
    private final void setListeners() {
        LoginBinding loginBinding = this.binding;
        View[] viewArr = new View[8];
        Button button = loginBinding.btnLogin;
        viewArr[0] = button;
        AppCompatTextView appCompatTextView = loginBinding.btnSignUp;
        viewArr[1] = appCompatTextView;
        TextView textView = loginBinding.txtChangePassLink;
        viewArr[2] = textView;
        ImageView imageView = loginBinding.imgBackButton;
        viewArr[3] = imageView;
        TextView textView2 = loginBinding.txtVersionApp;
        viewArr[4] = textView2;
        TextView textView3 = loginBinding.txtHelp;
        viewArr[5] = textView3;
        AppCompatTextView appCompatTextView2 = loginBinding.btnSwitchAccount;
        viewArr[6] = appCompatTextView2;
        ImageView imageView2 = loginBinding.imgFingerPrint;
        viewArr[7] = imageView2;
        ViewUtils.setClickListeners(this, viewArr);
        loginBinding.editTextUserName.setTextViewInputListener(this::onInputTextChanged);
        YPFCustomEditTextView editTextPassword = loginBinding.editTextPassword;
        editTextPassword.setTextViewInputListener(this::onInputTextChanged);
        editTextPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return LoginActivity.handleEditorAction(LoginActivity.this, textView, i, keyEvent);
            }
        });
    }

    /**
     * Hides the login form (GONE), shows the stored-user form (VISIBLE), then moves the password
     * field under the stored-user background and sets the login button's vertical bias to 0.8.
     */
    @Override
    public void showStoredUser(String str) {
        LoginBinding loginBinding = this.binding;
        loginBinding.loginForm.setVisibility(8);
        loginBinding.storedUserForm.setVisibility(0);
        ConstraintSet d_2Var = this.constraintSet;
        LoginBinding loginBinding2 = this.binding;
        d_2Var.clone(loginBinding2.rootLayout);
        beginLayoutTransition();
        // In ConstraintSet, 3 and 4 are TOP and BOTTOM: the password field's top is tied to the
        // bottom of bg_login_stored_user.
        d_2Var.connect(R.id.editTextPassword, 3, R.id.bg_login_stored_user, 4);
        d_2Var.setVerticalBias(R.id.btn_login, 0.8f);
        LoginBinding loginBinding3 = this.binding;
        d_2Var.applyTo(loginBinding3.rootLayout);
        loginBinding.txtStoredUserName.setText(str);
        // INVISIBLE (4) hides the back button but keeps its space, so the layout around it does
        // not shift.
        loginBinding.imgBackButton.setVisibility(4);
    }

    @Override
    public void showPasswordError() {
        LoginBinding loginBinding = this.binding;
        loginBinding.editTextPassword.setErrorText(getString(R.string.login_error_empty_pass));
    }

    @Override
    protected ViewBinding createViewBinding() {
        LoginBinding inflate = LoginBinding.inflate(getLayoutInflater());
        this.binding = inflate;
        return inflate;
    }

    @Override
    public String getPassword() {
        LoginBinding loginBinding = this.binding;
        String inputText = loginBinding.editTextPassword.getInputText();
        return inputText;
    }

    @Override
    public String getUserName() {
        LoginBinding loginBinding = this.binding;
        String inputText = loginBinding.editTextUserName.getInputText();
        return inputText;
    }

    @Override
    protected boolean isHomeEnabled() {
        return true;
    }

    /**
     * Puts the share-view texts back before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        applyShareViewTexts();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setListeners reads binding, so it must come after super.onCreate.
        setListeners();
    }

    /**
     * Sends the id of the changed view so the presenter can tell the user-name field from the
     * password field.
     */
    public final void onInputTextChanged(View view) {
        LoginPresenter loginPresenter = this.presenter;
        if (loginPresenter != null) {
            loginPresenter.onInputTextChanged(view.getId());
        }
    }

    /**
     * Pairs the logo, login button, title, subtitle and both input fields with their own
     * transition names as shared elements of a scene transition.
     */
    @Override
    public void openShareView() {
        LoginBinding loginBinding = this.binding;
        ImageView imageView = loginBinding.imgLogo;
        Pair create = Pair.create(imageView, imageView.getTransitionName());
        Button button = loginBinding.btnLogin;
        Pair create2 = Pair.create(button, button.getTransitionName());
        TextView textView = loginBinding.txtTitle;
        Pair create3 = Pair.create(textView, textView.getTransitionName());
        TextView textView2 = loginBinding.txtSubtitle;
        Pair create4 = Pair.create(textView2, textView2.getTransitionName());
        LinearLayout linearLayout = loginBinding.editTextUserName;
        Pair create5 = Pair.create(linearLayout, linearLayout.getTransitionName());
        LinearLayout linearLayout2 = loginBinding.editTextPassword;
        Bundle bundle = ActivityOptions.makeSceneTransitionAnimation(this, create, create2, create3, create4, create5, Pair.create(linearLayout2, linearLayout2.getTransitionName())).toBundle();
        // These three keys are the ones applyShareViewTexts reads back, so renaming one breaks the
        // text restore.
        bundle.putString("SHARE_VIEW_TITLE", loginBinding.txtTitle.getText().toString());
        bundle.putString("SHARE_VIEW_SUBTITLE", loginBinding.txtSubtitle.getText().toString());
        bundle.putString("SHARE_VIEW_BTN_TITLE", loginBinding.btnLogin.getText().toString());
        ShareViewFragment.show(bundle);
    }

    @Override
    public void setFingerprintEnabled(boolean z) {
        LoginBinding loginBinding = this.binding;
        ImageView imageView = loginBinding.imgFingerPrint;
        ViewUtils.setViewEnabled(imageView, z);
        ConstraintSet d_2Var = this.constraintSet;
        LoginBinding loginBinding2 = this.binding;
        int i = 16;
        d_2Var.clone(loginBinding2.rootLayout);
        // The password field ends at the fingerprint icon, or at the help text when there is none
        int i2 = R.id.imgFingerPrint;
        int i3 = 6;
        if (!z) {
            i2 = R.id.txt_help;
            i3 = 7;
            i = 0;
        }
        // Enabled: the password END (7) is tied to imgFingerPrint START (6) with dpToPx(16).
        // Disabled: END is tied to txt_help END (7) with dpToPx(0).
        d_2Var.connect(R.id.editTextPassword, 7, i2, i3, DimensionUtils.dpToPx(i));
        LoginBinding loginBinding3 = this.binding;
        d_2Var.applyTo(loginBinding3.rootLayout);
    }

    @Override
    public void showAppVersion(String str) {
        LoginBinding loginBinding = this.binding;
        loginBinding.txtVersionApp.setText(str);
    }

    @Override
    public void showConfirmDialog() {
        DialogUtils.showConfirmationDialog(this, true, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int i) {
                LoginActivity.onExpiredSessionConfirmed(LoginActivity.this, dialogInterface, i);
            }
        });
    }

    /**
     * Puts both fields in error state and makes dlg_default_login_error VISIBLE through the
     * constraint set, so the change is animated like the other layout edits.
     */
    private final void showLoginError(int i) {
        LoginBinding loginBinding = this.binding;
        loginBinding.editTextUserName.showErrorState();
        loginBinding.editTextPassword.showErrorState();
        ConstraintSet d_2Var = this.constraintSet;
        LoginBinding loginBinding2 = this.binding;
        d_2Var.clone(loginBinding2.rootLayout);
        beginLayoutTransition();
        d_2Var.setVisibility(R.id.dlg_default_login_error, 0);
        LoginBinding loginBinding3 = this.binding;
        d_2Var.applyTo(loginBinding3.rootLayout);
        // The count picks the message: 0 or 1 gives the first-error text, 2 or more gives the
        // second-error text.
        loginBinding.txtError.setText(getString(i > 1 ? R.string.login_second_error_message : R.string.login_first_error_message));
    }

    @Override
    public void showErrorMessage(int i) {
        showLoginError(i);
    }

    @Override
    public void showGenericError() {
        DialogUtils.showSimpleDialog(this, R.string.login_error_generic_desc);
    }

    @Override
    public void showHelpText() {
        LoginBinding loginBinding = this.binding;
        loginBinding.txtHelp.setVisibility(0);
    }

    /**
     * Reverses showStoredUser: login form visible, password back under the user-name field, button
     * bias 1.0 with a 24dp bottom (4) margin.
     */
    @Override
    public void showLoginForm() {
        LoginBinding loginBinding = this.binding;
        loginBinding.loginForm.setVisibility(0);
        loginBinding.storedUserForm.setVisibility(8);
        ConstraintSet d_2Var = this.constraintSet;
        LoginBinding loginBinding2 = this.binding;
        d_2Var.clone(loginBinding2.rootLayout);
        beginLayoutTransition();
        d_2Var.connect(R.id.editTextPassword, 3, R.id.editTextUserName, 4);
        d_2Var.setVerticalBias(R.id.btn_login, 1.0f);
        d_2Var.setMargin(R.id.btn_login, 4, DimensionUtils.dpToPx(24));
        LoginBinding loginBinding3 = this.binding;
        d_2Var.applyTo(loginBinding3.rootLayout);
        YPFCustomEditTextView editTextPassword = loginBinding.editTextPassword;
        // The password is cleared and its error hidden each time the plain form is shown.
        editTextPassword.setInputText("");
        editTextPassword.hideError();
    }

    @Override
    public void showTooManyAttemptsError(String str) {
        // The message text comes from the caller; the title and button are fixed resources.
        DialogUtils.showErrorDialog(this, R.string.login_too_many_attemps_errror_title, str, R.string.dialog_expired_session_btn);
    }

    @Override
    public void showUserInfo(String str, String str2) {
        LoginBinding loginBinding = this.binding;
        loginBinding.txtStoredUserName.setText(str);
        if (str2 != null) {
            str2.length();
        }
        // The str2 value is handed to ImageLoader for imgAvatar together with the ic_avatar_ypf
        // drawable.
        ImageLoader.loadImage(this, str2, loginBinding.imgAvatar, R.drawable.ic_avatar_ypf);
    }

    @Override
    public void showUserNameError() {
        LoginBinding loginBinding = this.binding;
        loginBinding.editTextUserName.setErrorText(getString(R.string.login_error_validation));
    }

    /**
     * Restores the share-view texts before the finishing transition starts, as onBackPressed does.
     */
    @Override
    public void supportFinishAfterTransition() {
        applyShareViewTexts();
        super.supportFinishAfterTransition();
    }

    /**
     * Undoes the error view from showLoginError by setting it GONE (8) through the same clone,
     * transition, apply steps.
     */
    @Override
    public void hideLoginError() {
        ConstraintSet d_2Var = this.constraintSet;
        LoginBinding loginBinding = this.binding;
        d_2Var.clone(loginBinding.rootLayout);
        beginLayoutTransition();
        d_2Var.setVisibility(R.id.dlg_default_login_error, 8);
        LoginBinding loginBinding2 = this.binding;
        d_2Var.applyTo(loginBinding2.rootLayout);
    }

    @Override
    public void focusPassword() {
        LoginBinding loginBinding = this.binding;
        loginBinding.editTextPassword.requestFocus();
    }

    @Override
    public void setPassword(String str) {
        LoginBinding loginBinding = this.binding;
        loginBinding.editTextPassword.setInputText(str);
    }

    @Override
    public void setUserName(String str) {
        LoginBinding loginBinding = this.binding;
        loginBinding.editTextUserName.setInputText(str);
    }

    @Override
    public void showExpiredSessionDialog() {
        DialogUtils.showInfoDialog(this, R.string.dialog_expired_session_title, R.string.dialog_expired_session_msg, R.string.dialog_expired_session_btn);
    }
}
