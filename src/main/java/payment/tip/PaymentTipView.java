package payment.tip;

import android.os.Bundle;

import app.tip.model.TipScreenData;
import com.alretia.jpm.mvp.base.BaseView;
import kotlinx.coroutines.flow.Flow;

/**
 * The tip dialog as TipPresenter sees it (missing from the tree; written from the presenter and PaymentTipDialog): the
 * arguments the payments screen opened it with, and the screen's state to draw.
 */
public interface PaymentTipView extends BaseView {

    Bundle getArguments();

    void render(Flow<TipScreenData> viewState, TipScreenData defaultData);
}
