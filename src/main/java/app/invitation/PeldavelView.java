/*
 * View that shows a code and turns a loading state on or off.
 */
package app.invitation;

import com.alretia.jpm.mvp.base.BaseView;

public interface PeldavelView extends BaseView {
    void showCode(String code);

    void setProgress(boolean isLoading);
}
