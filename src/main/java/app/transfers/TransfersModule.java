/*
 * Static factory that builds a new YearSummaryPresenter on each call from a use case, a
 * connectivity checker and the app.routing YearSummaryPresenter, which has the same simple name as
 * the type it returns.
 */
package app.transfers;

import app.network2.ConnectivityChecker;
import yearSummary.YearSummaryUseCase;

import dagger.internal.Factory;

public abstract class TransfersModule implements Factory {
    public static YearSummaryPresenter provide(YearSummaryUseCase transfersUseCase, ConnectivityChecker connectivityChecker,
                                               app.routing.YearSummaryPresenter routingPresenter) {
        return new YearSummaryPresenter(transfersUseCase, connectivityChecker, routingPresenter);
    }
}
