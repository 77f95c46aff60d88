package gender.validation;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DialogView extends BaseView {

    void setEnabled(boolean b);

    void showToast(String s);

    /**
     * Because of the ? super bound, a callback that accepts any supertype of Boolean also fits.
     */
    void showLoadingDialog(Function1<? super Boolean, Unit> delete);

    void showMessageResource(int message);
}
