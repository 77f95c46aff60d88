package app.ui.detail;

import app.help.HelpFaqItem;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DetailView extends BaseView {
    /**
     * The option callbacks are passed as Kotlin function types rather than listener interfaces.
     */
    void showOptions(List<HelpFaqItem> options, int i, Function1<Integer, Unit> function10, Function0<Unit> function0, Function1<String, Unit> function11);

    void setLoading(boolean z);

    void showText(String text);
}
