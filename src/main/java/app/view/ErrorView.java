package app.view;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface ErrorView extends LifecycleListener {
    /**
     * Passes the text of a field together with the id of that field.
     */
    void showErrorWithCode(String text, int viewId);
}
