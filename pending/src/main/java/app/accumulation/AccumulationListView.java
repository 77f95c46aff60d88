package app.accumulation;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public interface AccumulationListView extends BaseView {

    /**
     * The list and the listener are raw, so element and argument types are not checked at compile
     * time.
     */
    void showItems(ArrayList items, Function1 listener);
}
