package benefits2;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

public interface ScreenView extends BaseView {

    /**
     * The list is raw, so its element type is not checked here.
     */
    void showItems(List homeViewData);

    void showMessage(String message);

}
