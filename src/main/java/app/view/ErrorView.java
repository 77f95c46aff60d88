package app.view;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface ErrorView extends LifecycleListener {
    /**
     * Displays an error from a string together with an integer code.
     */
    void showErrorWithCode(String str, int i);
}
