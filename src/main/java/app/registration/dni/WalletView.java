/*
 * Marker view contract adding nothing beyond BaseView.
 */
package app.registration.dni;

import com.alretia.jpm.mvp.base.BaseView;

public interface WalletView extends BaseView {}
