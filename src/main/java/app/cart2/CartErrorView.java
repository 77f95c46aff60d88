/*
 * BaseView contract for showing a title, an error and a detail text.
 */
package app.cart2;

import com.alretia.jpm.mvp.base.BaseView;

public interface CartErrorView extends BaseView {
    void showTitle(String title);
    void showError(String mensaje);
    void showDetail(String detail);
}
