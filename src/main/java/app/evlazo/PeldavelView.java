/*
 * BaseView contract for a screen showing list items or an empty state, messages, a dialog, a
 * benefit section with a listener, an image and a link, plus refresh, progress and button-enabled
 * flags.
 */
package app.evlazo;

import app.ui.adapter.SkeletonConfig;
import com.alretia.jpm.mvp.base.BaseView;
import app.myteam.listeners.PeldavelListener;

import java.util.List;

import items.ListItem;

public interface PeldavelView extends BaseView {
    void showItems(List<? extends ListItem> items);
    void showEmpty();
    void showMessage(String message);
    void hideMessage();
    void setButtonEnabled(boolean enable);
    void showDialog(String title, String message, String btn);
    void showBenefit(SkeletonConfig config, PeldavelListener listener);
    void showImage(String url);
    void showLink(String text, String url);
    void setRefreshing(boolean enabled);
    void setProgressVisible(boolean enabled);
}
