package app.checkout2;

import com.alretia.jpm.mvp.base.BaseView;

/**
 * Pin view contract.
 */
public interface PinView extends BaseView {

    /**
     * Called when the pin is entered.
     */
    void onPinEntered();

    /**
     * Called when the pin is cleared.
     */
    void onPinCleared();

    /**
     * Returns the entered pin as a string.
     */
    String getPin();
}
