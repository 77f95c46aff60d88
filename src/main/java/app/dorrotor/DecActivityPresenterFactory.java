/*
 * Static factory that wraps the given DecActivityModel in a new DorroTorPresenter, with no factory
 * instance required.
 */
package app.dorrotor;

import dagger.internal.Factory;

import com.alretia.jpm.mvp.paymentmethods.decactivity.DecActivityModel;

public abstract class DecActivityPresenterFactory implements Factory<DorroTorPresenter> {
    public static DorroTorPresenter create(DecActivityModel refreshDocumentStatusUseCase) {
        return new DorroTorPresenter(refreshDocumentStatusUseCase);
    }
}
