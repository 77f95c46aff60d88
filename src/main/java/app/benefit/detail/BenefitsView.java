/*
 * View contract for showing content or a message and reacting to a confirmed redeem.
 */
package app.benefit.detail;

import com.alretia.jpm.mvp.base.LifecycleListener;

public interface BenefitsView extends LifecycleListener {
    void showContent();
    void showMessage(String message);
    void onRedeemConfirmed();
}
