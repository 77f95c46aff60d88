/*
 * Turns the delete-account dialog's two button presses into a decision: the delete button stores
 * true and the close button stores false under confirms_delete in the bundle from
 * getPlayerItem(this, -1). Each press sends its own named event first, and the dialog view is then
 * finished.
 */
package account2;

import com.alretia.jpm.R;

import com.alretia.jpm.mvp.base.BasePresenter;

import app.navigation.StateBundle;

import app.player.PlayerExtensionsKt;

import javax.inject.Inject;

public final class DeleteAccountPresenter extends BasePresenter implements DeleteAccountPresenterView {

  private final void confirmDelete(boolean confirmDelete) {
    StateBundle arguments = PlayerExtensionsKt.getPlayerItem(this, -1);
    // A null bundle skips the store, but the screen is still finished.
    if (arguments != null) {
      arguments.set("confirms_delete", confirmDelete);
    }

    DeleteAccountDialogView view = (DeleteAccountDialogView)this.view;
    if (view != null) {
      view.finishScreen();
    }
  }

  @Override
  public void onViewClicked(final int id) {
    boolean confirmDelete;
    if (id != R.id.btn_close_dlg) {
      if (id != R.id.btn_delete_account) {
        // Ids of other views end here, with no event, no stored value and no finish.
        return;
      }

      PlayerExtensionsKt.sendEventOf(this, "delete_account_accept_modal_pressed", null);
      confirmDelete = true;
    } else {
      PlayerExtensionsKt.sendEventOf(this, "delete_account_close_modal_pressed", null);
      confirmDelete = false;
    }

    this.confirmDelete(confirmDelete);
  }

  @Inject
  public DeleteAccountPresenter() {
  }
}
