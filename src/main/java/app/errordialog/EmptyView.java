/*
 * Declares a view that shows either a detail row built from seven values or an empty state.
 */
package app.errordialog;

import com.alretia.jpm.mvp.base.BaseView;

public interface EmptyView extends BaseView{
    void showDetails(String requestCode, String statusString, int textCollor, String city, int placeId, boolean isSufix, int cashbackId);
    void showEmptyState();
}
