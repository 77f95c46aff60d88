/*
 * View contract for the full-order screen, which a presenter drives with addresses, box ids,
 * codes, summaries, rows and ranges, plus colour ints for the box and range display. confirmAction
 * pairs an enabled flag with a Kotlin callback, and the other methods toggle loading, visibility,
 * keyboard, selection and an empty state.
 */
package app.full.view;

import com.alretia.jpm.mvp.base.BaseView;

import kotlin.jvm.functions.Function0;

public interface FullView extends BaseView {
  void showBox(String address, String boxId, int color);

  void confirmAction(boolean isEnabled, Function0<kotlin.Unit> listener);

  void refreshList();

  void showSummary(String summary);

  void showAddress(String boxId);

  void showRow(int index, String title, int textRes);

  void showDescription(String summary);

  void hideKeyboard();

  void showCode(String code);

  void showItem(String id, String origin, int index);

  void showRange(String origin, String address, int colorOrigin, int color);

  void setLoading(boolean enabled);

  void setVisible(boolean visible);

  void clearSelection();

  void showEmptyState();

  void showHeader(String end);

  void showWarning(String warning);
}
