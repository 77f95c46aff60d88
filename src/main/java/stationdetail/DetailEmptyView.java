package stationdetail;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Marker view contract with no methods of its own beyond BaseView.
 */
public interface DetailEmptyView extends BaseView {
}
