/*
 * View contract for toggling a loading state and showing an error message.
 */
package app.feature.login;

import com.alretia.jpm.mvp.base.BaseView;

public interface StatusView extends BaseView {

    void setLoading(boolean enabled);

    void showError(String message);
}
