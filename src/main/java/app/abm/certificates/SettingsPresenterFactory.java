/*
 * Static factory that builds a CertificateListPresenter around the given PaymentView, with no
 * factory instance needed.
 */
package app.abm.certificates;

import abm.presenter.PaymentView;

import dagger.internal.Factory;

public abstract class SettingsPresenterFactory implements Factory<CertificateListPresenter> {
    public static CertificateListPresenter create(PaymentView vehicleViewProvider) {
        return new CertificateListPresenter(vehicleViewProvider);
    }
}
