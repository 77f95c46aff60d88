/*
 * Declares the list screen view: item rendering, a list paired with an ItemToggleListener, count
 * display and query, an emptiness check, refresh state, and a dialog that takes a String-consuming
 * callback.
 */
package app.feature.list;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import toggle.ItemToggleListener;

public interface ListView extends BaseView{
 void showDialog(Function1<String, kotlin.Unit> isEmpty);
  int getCount();
  boolean isEmpty2();
  void showItems(List items);
  void showCount(int count);
  void showList(List items, ItemToggleListener listener);
  void setRefreshing(boolean isRefreshing);
}
