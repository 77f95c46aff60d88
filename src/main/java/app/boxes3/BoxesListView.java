/*
 * View contract for a box list; each update targets one box by its number string, and most carry
 * an int message or resource id.
 */
package app.boxes3;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface BoxesListView extends BaseView {

    List getBoxes();
    void showBoxDetail(boolean isMax, String boxNumber);
    void showBoxError(boolean hasError, String boxNumber, int message);
    void showBoxStatus(boolean isLate, String boxNumber, int statusResId);
    void showBoxAction(boolean isAvailable, String boxNumber, int actionResId);
}
