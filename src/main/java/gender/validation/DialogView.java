package gender.validation;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DialogView extends BaseView {

    void setEnabled(boolean b);

    void showToast(String s);

    /**
     * The callback gets the checked option's view id (-1 when the choice is cleared).
     */
    void showLoadingDialog(Function1<? super Integer, Unit> delete);

    void showMessageResource(int message);
}
