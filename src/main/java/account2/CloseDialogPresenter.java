package account2;

import com.alretia.jpm.R;

import com.alretia.jpm.mvp.base.BasePresenter;

import javax.inject.Inject;

public final class CloseDialogPresenter extends BasePresenter {
  @Override
  public void onViewClicked(int id) {
    // Only ibClose presses back. Other ids and a null view do nothing.
    if (id == R.id.ibClose) {
      CloseDialogView view = (CloseDialogView)this.view;
      if (view != null) {
        view.pressBack();
      }
    }

  }

  @Inject
  public CloseDialogPresenter() {
  }
}
