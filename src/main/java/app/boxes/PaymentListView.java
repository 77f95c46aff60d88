/*
 * MVP view contract for a list screen; items arrive as a raw List paired with an untyped Kotlin
 * Function1 callback.
 */
package app.boxes;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface PaymentListView extends BaseView {
    void showItems(List items, Function1 onCheck);

    void selectItem(int position);

    void showMessage(String message);

    void refresh();

    void showEmpty();

    void showTitle(String title);
}
