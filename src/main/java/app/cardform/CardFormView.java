/*
 * View contract that displays a card's holder, number, expiration, security code and alias.
 */
package app.cardform;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Card form view contract.
 */
public interface CardFormView extends BaseView {
    void showCardData(String holder, String number, String expiration, String securityCode,String alias);
}
