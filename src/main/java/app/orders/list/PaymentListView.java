/*
 * BaseView contract for a list screen with counts, items, empty and retry states, snackbar errors,
 * item moves and range reporting. DefaultImpls lets callers leave out the dismiss argument of
 * showSnackBarError by setting a bit in a mask.
 */
package app.orders.list;

import app.paymentlist.ListItemBase;
import app.ui.adapter.SkeletonConfig;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PaymentListView extends BaseView {
    void showCount(int count);
    void showItems(SkeletonConfig config, int orientation, Function1<Integer, Unit> mapper, Function1<Integer, Unit> onClickItemListener, Function0<Unit> onClickLinkListener, List<ListItemBase> items);
    void showEmpty();
    void showRetry();
    void showTitle(String title);
    void showSnackBarError(String title, String text, String buttonText, Function0<Unit> listener, boolean dismiss);
    void setVisible(boolean visible);
    void setLoading(boolean loading);
    void setEnabled(boolean enabled);
    void setSelected(boolean selected);
    void updateItem(int from, int to);
    void moveItem(int fromPosition, int toPosition);
    void hideKeyboard();
    void showRange(int firstElementPosition, int lastElementPosition, int totalItemCount);
    void setRefreshing(boolean enabled);
    void runOnReady(Function0<Unit> runnable);
    void showActionMessage(String message, Integer resource, Runnable runnable);

    abstract class DefaultImpls {
        // Bit 0x10 of mask marks dismiss as omitted, in which case it defaults to false.
        public static void showSnackBarError$default(PaymentListView view, String title, String text, String buttonText, Function0 listener, boolean dismiss, int mask, Object marker) {
            // A non-null marker is rejected, so this helper serves only direct calls, not super
            // calls.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showSnackBarError");
            }
            // Only bit 0x10 is read. With mask 0x10 and dismiss true, false is passed; with mask
            // 0, dismiss is passed as given. The other four arguments are always forwarded
            // unchanged.
            view.showSnackBarError(title, text, buttonText, listener, (mask & 0x10) != 0 ? false : dismiss);
        }
    }

}
