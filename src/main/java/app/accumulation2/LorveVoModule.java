/*
 * Static factory that builds a new AccumulationSummaryPresenter from a use case, payment data
 * source and connectivity checker on each call, with nothing cached.
 */
package app.accumulation2;

import dagger.internal.Factory;
import app.network2.ConnectivityChecker;
import app.payment2.PaymentDataSource;

import com.alretia.jpm.domain.lorvevo.LorveVoUseCase;

public abstract class LorveVoModule implements Factory {

    public static AccumulationSummaryPresenter getNestPresenter(LorveVoUseCase getLorveVo, PaymentDataSource paymentDataSource, ConnectivityChecker connectivityChecker) {
        return new AccumulationSummaryPresenter(getLorveVo, paymentDataSource, connectivityChecker);
    }
}
