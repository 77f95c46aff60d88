/*
 * View contract for an input dialog. It offers text and icon setters, dismissal and a validity
 * check, plus a confirm hook that takes a Kotlin string callback and a no-argument listener.
 */
package app.dialog.view;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface DialogView extends BaseView {
  void showBody(String phoneNumber);
  
  void showIconRes(int iconRes);

  void showLabel(String title);

  void showHint(String hint);

  void setTitle(String title);

  void dismiss();

  void showSubtitle(String hint);

  void showConfirm(Function1<String, Unit> function, Function0<Unit> listener);

  boolean isValid();
}
