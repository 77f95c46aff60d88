/*
 * Builds a new CertificatePresenter from a TurnCertificateUseCase on each call, for use by
 * injection.
 */
package app.boxes2;

import com.alretia.jpm.domain.boxes.TurnCertificateUseCase;

public abstract class BoxesPageFactory implements dagger.internal.Factory<CertificatePresenter>{
    public static CertificatePresenter create(
            TurnCertificateUseCase turnCertificateUseCase
    ){
        return new CertificatePresenter(turnCertificateUseCase);
    }
}
