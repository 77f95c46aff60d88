/*
 * View contract for showing HelpTopic items passed as an ArrayList, showing a message, and setting
 * visibility.
 */
package app.feature.search;

import java.util.ArrayList;

import com.alretia.data.model.help.HelpTopic;

import com.alretia.jpm.mvp.base.BaseView;

public interface SearchResultsView extends BaseView {
    void setVisible(boolean visible);
    void showMessage(String message);
   void showItems(ArrayList<HelpTopic> items);

}
