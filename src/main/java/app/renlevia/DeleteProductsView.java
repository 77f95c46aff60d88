/*
 * Screen contract that takes the delete screen's title, description and action text as plain
 * strings.
 */
package app.renlevia;

import com.alretia.jpm.mvp.base.BaseView;

public interface DeleteProductsView extends BaseView {
    void showDeleteTitle(String status);
    void showDeleteDescription(String status);
    void showDeleteActionText(String status);
}
