/*
 * View contract for a screen that is told which title string to display.
 */
package about;

import com.alretia.jpm.mvp.base.BaseView;

public interface HomeView extends BaseView {

    void showTitle(final String title);

}
