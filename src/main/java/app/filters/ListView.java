/*
 * View contract for a refreshable list: the presenter toggles refreshing and loading, fills rows
 * with a filter listener, and fills or clears items.
 */
package app.filters;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.ArrayList;

import app.listeners.FilterListener;

public interface ListView extends BaseView {

    void setRefreshing(boolean b);

    void setLoading(boolean b);

    void showRows(ArrayList rows, FilterListener filterListener);

    void showItems(ArrayList items);

    void clearItems();
}
