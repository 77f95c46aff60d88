/*
 * Presenter for the security settings screen that launches a nested navigation graph and keeps the
 * password option in step with the selected destination. onStart registers the destination
 * listener first, so it is already in place when displayAlertOf runs, then reads an optional start
 * destination.
 */
package app.security;

import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BasePresenter;

import app.arguments.Arguments;

import app.player.PlayerExtensionsKt;

import javax.inject.Inject;

import kotlin.Unit;

public final class SecurityPresenter extends BasePresenter {

    @Inject
    public SecurityPresenter(){}

    @Override
    public void onStart() {
        SecurityView currentView = (SecurityView) view;
        // With no attached view, nothing is registered and navigation is not started.
        if (currentView == null) return;
        final int START_SCREEN_ID = R.id.securityAndPass;

        // 1. Observar cambios del destino seleccionado
        observeSecurityToggle();

        // 2. Recuperar ID inicial desde los argumentos de navegación
        int defaultSelectedId = START_SCREEN_ID;
        final Arguments navArgs = currentView.getNavigationEvents();

        if (navArgs != null) {
            // securityAndPass is passed as the fallback, and it stays the start destination when
            // there are no arguments at all.
            defaultSelectedId = navArgs.getInt("START_DESTINATION_ID", defaultSelectedId);
        }

        // 3. Iniciar navegación
        PlayerExtensionsKt.displayAlertOf(this, defaultSelectedId, R.navigation.security_settings_navigation, null);
    }

    private void observeSecurityToggle() {
        PlayerExtensionsKt.setPlayerListener(this, selectedId -> {
            SecurityView myView = (SecurityView) view;
            if(null != myView) {
                // The view is read again on each callback because it may be null by then.
                // selectedId must be a Number; only changePasswordModal disables the password
                // option.
                final boolean isSecurityValid = ((Number) selectedId).intValue() != R.id.changePasswordModal;
                myView.setPasswordEnabled(isSecurityValid);
            }
            return Unit.INSTANCE;
        });
    }
}
