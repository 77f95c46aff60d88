package account2;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Declares nothing. CloseDialogPresenter calls only pressBack, inherited from BaseView.
 */
public interface CloseDialogView extends BaseView {

}
