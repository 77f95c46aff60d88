/*
 * View that shows a detail text and a message text.
 */
package screening;

import com.alretia.jpm.mvp.base.BaseView;

public interface ActionView extends BaseView {
    void showDetail(String message);

    void showMessage(String message);
}
