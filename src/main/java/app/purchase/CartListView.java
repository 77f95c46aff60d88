/*
 * BaseView contract that takes a list of CarBoxViewModel items to show.
 */
package app.purchase;

import app.boxservice.CarBoxViewModel;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface CartListView extends BaseView {
    void showItems(List<CarBoxViewModel> items);
}
