package account2;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Declares nothing itself. The presenter calls BaseView methods such as finishScreen.
 */
public interface DeleteAccountDialogView extends BaseView {

}
