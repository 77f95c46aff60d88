/*
 * Screen contract for a list of ServiceAspect items whose click callback receives two Integer
 * values, plus calls to show one row, a detail item, an empty state or a message.
 */
package app.boxes.services;

import app.boxservice.BoxServiceSpecsVM;
import app.service.aspect.ServiceAspect;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface WalletView extends BaseView {
    void showList(List<ServiceAspect> items, Function2<Integer, Integer, kotlin.Unit> onItemClick);
    void showRow(int index);
    void showDetail(BoxServiceSpecsVM item);
    void showEmpty();
    void showMessage(String message);
}
