/*
 * Declares a view with progress, visibility and enabled toggles, title, message and error-code
 * output, and two list renderers, one paired with a NavigationView2; showDialog takes an untyped
 * Function1.
 */
package app.feature.presenter;

import app.filter2.NavigationView2;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ContractView extends BaseView {
    void showDialog(Function1 showDialog);

    void setVisible(boolean visible);

    void hideProgress();

    void showTitle(String title);

    void showItems(List items, NavigationView2 navigationView);

    void setEnabled(boolean enabled);

    void showErrorCode(int idRes);

    void showMessage(String message);

    void showList(List items);
}
