package app.boxes.services;

import app.boxservice.BoxServiceSpecVM;

import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Wallet screen contract; the list receives its click handler in the same call as the items.
 */
public interface WalletView extends BaseView {
    void showList(List items, Function2 onItemClick);
    void showRow(int index);
    void showDetail(BoxServiceSpecVM item);
    void showEmpty();
    void showMessage(String message);
}
