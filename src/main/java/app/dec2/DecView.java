/*
 * Marker view contract that adds no methods to BaseView.
 */
package app.dec2;

import com.alretia.jpm.mvp.base.BaseView;

public interface DecView extends BaseView {
}
