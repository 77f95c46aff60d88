package app.form;

import norrirel.InfoListener;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface SelectionView extends BaseView {

    void showTitle(String title);

    void showSubtitle(String subtitle);

    /**
     * Options come as an untyped list that shares one listener.
     */
    void showOptions(List options, InfoListener listener);
}
