/*
 * A BaseView type that declares no members of its own.
 */
package app.login;

import com.alretia.jpm.mvp.base.BaseView;

public interface LoginView extends BaseView {
}
