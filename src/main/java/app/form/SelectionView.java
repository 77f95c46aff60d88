/*
 * View contract that sets a title and button text and shows info bullets wired to an InfoListener.
 */
package app.form;

import norrirel.InfoListener;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface SelectionView extends BaseView {

    void setTitle(String title);

    void setButtonText(String subtitle);

    void setInfoBullets(List options, InfoListener listener);
}
