/*
 * View contract that displays a header string and a footer string.
 */
package app.ratelimit;

import com.alretia.jpm.mvp.base.BaseView;

public interface SplashView extends BaseView {
    void showHeader(String header);

    void showFooter(String footer);
}
