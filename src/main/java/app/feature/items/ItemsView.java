/*
 * View contract for a list screen: it takes raw Lists to set or append, updates or removes items
 * by index, shows a position, opens a sort dialog reporting to a BenefitsDialog.Listener, and
 * shows a confirm dialog whose Function0 lambda must return Unit.INSTANCE.
 */
package app.feature.items;

import app.dialogs.BenefitsDialog;

import java.util.List;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ItemsView  extends BaseView {
    void onRefresh();
    void onEmpty();
    void setList(List list);
    void addItems(List items);
    void removeItem( int index);
    void notifyItemChanged( int index);
    void showPosition( int position);
    void setExpanded(boolean expanded);
    void showSorted(List options, BenefitsDialog.Listener listener);
    void showDialog(Function0<Unit> onConfirm);
    void showTitle(String title);
}
