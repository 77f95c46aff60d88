/*
 * View contract that receives a list of list items to render and a message string to show.
 */
package benefits2;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import items.ListItem;

public interface ScreenView extends BaseView {

    void showItems(List<? extends ListItem> homeViewData);

    void showMessage(String message);

}
