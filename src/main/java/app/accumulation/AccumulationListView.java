/*
 * View contract that extends BaseView with one call, which hands over a list of ListItemBase rows
 * and a callback taking an Integer.
 */
package app.accumulation;

import com.alretia.jpm.mvp.base.BaseView;

import app.paymentlist.ListItemBase;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public interface AccumulationListView extends BaseView {

    void showItems(ArrayList<ListItemBase> items, Function1<Integer, Unit> listener);
}
