/*
 * View contract for a content screen: loading and refresh indicators, detail display, messages,
 * errors, an empty state and confirmation prompts.
 */
package milato;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ContentView extends BaseView {

    void setLoading(boolean isLoading);

    void showDetail(String name, String job, String description, String avatarUrl);

    void showMessage(String message);

    /**
     * The confirm action is a Kotlin Function0, so Java implementations of it must return
     * Unit.INSTANCE.
     */
    void showConfirmation(String title, String message, String confirmText, Function0<Unit> function,
                          boolean resetAmount);

    void showEmptyState();

    void showError(String message);

    void hideKeyboard();

    void setRefreshing(boolean show);

    void showItemAt(String id, int position);

    void setButtonEnabled(boolean enabled);
}
