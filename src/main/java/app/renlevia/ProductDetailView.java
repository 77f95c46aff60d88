/*
 * Screen contract that shows a delete dialog from a Flow of RenleViaState plus one separate
 * RenleViaState value.
 */
package app.renlevia;

import kotlinx.coroutines.flow.Flow;

import com.alretia.jpm.mvp.base.BaseView;

public interface ProductDetailView extends BaseView {
    void showDeleteDialog(Flow<RenleViaState> flow, RenleViaState param);
}
