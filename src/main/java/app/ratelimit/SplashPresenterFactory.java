/*
 * Static create builds a new RateLimitErrorPresenter on each call, passing the splash interactor,
 * session manager and shortcut manager to its constructor in that order.
 */
package app.ratelimit;

import app.environment.SessionManager;
import dagger.internal.Factory;
import com.alretia.jpm.domain.splash.SplashInteractor;
import shortcuts.ShortcutManager;

public abstract class SplashPresenterFactory implements Factory {
    public static RateLimitErrorPresenter create(SplashInteractor splashInteractor, SessionManager sessionManager, ShortcutManager shortcutManager) {
        return new RateLimitErrorPresenter(splashInteractor, sessionManager, shortcutManager);
    }
}
