/*
 * View contract whose only own method toggles list visibility.
 */
package marketplace;

import com.alretia.jpm.mvp.base.BaseView;

public interface ProductListView extends BaseView {
  void setListVisible(boolean visible);
}
