package app.ui.detail;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DetailView extends BaseView {
    /**
     * The option callbacks are passed as Kotlin function types rather than listener interfaces.
     */
    void showOptions(List options, int i, Function1 function10, Function0 function0, Function1 function11);

    void setLoading(boolean z);

    void showText(String text);
}
