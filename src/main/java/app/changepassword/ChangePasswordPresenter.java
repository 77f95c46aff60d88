/*
 * Drives a change-password modal. On start it saves the SHOWING_MODAL user flag as true and asks
 * the view to show the modal with four localized strings: title, description, change button and
 * skip button. On view teardown it clears that flag and saves USER_SKIP as true. A click on skip
 * logs an event, stores the skip preference and finishes the screen, while a click on continue
 * logs an event and opens the change-password screen with FROM_MODAL set to true.
 */
package app.changepassword;

import app.arguments.ArgumentsBuilder;
import app.player.PlayerExtensionsKt;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

/**
 * Presentador de la lógica de negocios del sistema de changepassword.
 */
public final class ChangePasswordPresenter extends BasePresenter {

    @Inject
    public ChangePasswordPresenter() {
    }

    @Override
    public void onStart() {
        super.onStart();
        PlayerExtensionsKt.saveUserFlag(this, "SHOWING_MODAL", true);

        // A null view casts without error, so the null check below covers a detached view; an
        // attached view of another type would throw ClassCastException here.
        final ChangePasswordView changePasswordView = (ChangePasswordView) view;
        if (changePasswordView != null) {
            changePasswordView.showPasswordModal(PlayerExtensionsKt.getStringResource(this, R.string.change_password_title),
                    PlayerExtensionsKt.getStringResource(this, R.string.change_password_description),
                    PlayerExtensionsKt.getStringResource(this, R.string.change_password_btn_change),
                    PlayerExtensionsKt.getStringResource(this, R.string.change_password_btn_skip));
        }
    }

    @Override
    public void onDestroyView2() {
        // Runs on every view teardown, so USER_SKIP ends up true whether the user skipped,
        // continued or simply left the modal.
        PlayerExtensionsKt.saveUserFlag(this, "SHOWING_MODAL", false);
        PlayerExtensionsKt.saveUserFlag(this, "USER_SKIP", true);
    }

    @Override
    public void onViewClicked(int id) {
        if (id == R.id.btnSkip) {
            PlayerExtensionsKt.sendEventOf(this, "change_pass_modal_skip", null);
            getInteractor().putBooleanPref("USER_SKIP", true);

            if (view != null) {
                view.finishScreen();
            }

        } else if (id == R.id.btn_understood) {
            PlayerExtensionsKt.sendEventOf(this, "change_pass_modal_continue", null);
            PlayerExtensionsKt.openScreenOf(this, R.id.action_changePasswordModal_to_changePassword,
                    new ArgumentsBuilder().putBoolean("FROM_MODAL", true), null);
        }
    }
}
