/*
 * A view contract that shows a list of DecTrackingInfo options along with a callback that receives
 * an Integer when the user makes a selection.
 */
package app.lists;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ListSelectionView extends BaseView {

  void showOptions(List<dec.model.DecTrackingInfo> options,  Function1<Integer, kotlin.Unit> onSelectionCallback);
}
