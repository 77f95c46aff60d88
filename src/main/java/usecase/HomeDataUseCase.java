/*
 * Starts background loads for several repositories and keeps their subscriptions. Every load
 * method builds an RxJava Single from one repository, subscribes on the background scheduler,
 * observes on the main scheduler, subscribes with serviceCallback::onError as the single callback
 * and passes the returned Disposable to add from SubscriptionManager. No method waits for or
 * combines another's result, so they can be called in any order.
 */
package usecase;

import com.alretia.data.model.serviclubfeed.domian.MsPromotionsRsDm;
import com.alretia.data.repository.boxes.BoxesService2;
import com.alretia.data.repository.payments.PaymentsRepository;
import com.alretia.jpm.domain.base.ErrorCallback;
import com.alretia.jpm.domain.base.SubscriptionManager;

import app.livedata.SchedulerProvider;
import app.points.balance.UserPointsStore;
import app.promotions.repository.BenefitsRepository;
import auth.AuthRepository;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeDataUseCase extends SubscriptionManager {
    private final BenefitsRepository peldavelRepository;
    private final com.alretia.data.repository.payments.PaymentsRepository     paymentsRepository;
    private final UserPointsStore userRepository;
    private final AuthRepository userImageRepository;
    private final BoxesService2 boxesRepository;

    @Inject
    public HomeDataUseCase(UserPointsStore userRepository,
            com.alretia.data.repository.payments.PaymentsRepository paymentsRepository,
            BenefitsRepository peldavelRepository,
            AuthRepository userImageRepository,
                           BoxesService2 boxesRepository) {
        this.userRepository = userRepository;
        this.paymentsRepository = paymentsRepository;
        this.peldavelRepository = peldavelRepository;
        this.userImageRepository = userImageRepository;
        this.boxesRepository = boxesRepository;
    }

    public void loadPayments(ErrorCallback serviceCallback) {
        // The arguments 1 and 3 are fixed; callers cannot choose them.
        Single<?> useCase = paymentsRepository.getPayments(1, 3)
                .subscribeOn(SchedulerProvider.background())
                .observeOn(SchedulerProvider.main());

        add(useCase.subscribe(serviceCallback::onError));
    }

    public void loadUser(ErrorCallback serviceCallback) {
        Single<?> useCase = userRepository.getHistory()
                .subscribeOn(SchedulerProvider.background())
                .observeOn(SchedulerProvider.main());
        add(useCase.subscribe(serviceCallback::onError));
    }

    public void loadPeldavelFeed(int page, int pageSize, ErrorCallback serviceCallback) {
        // subscribeOn is upstream of flatMap and map, and observeOn follows them, so trimming and
        // casting run off the main scheduler.
        Single<?> firstMovements = peldavelRepository.getPeldavelFeed(page, pageSize)
                .subscribeOn(SchedulerProvider.background())
                .flatMap(result -> firstMovementsFlow(result))
                .map(movements -> toArrayList((List) movements))
                .observeOn(SchedulerProvider.main());
        add(firstMovements.subscribe(serviceCallback::onError));
    }

    private static SingleSource firstMovementsFlow(MsPromotionsRsDm result) {
        // Keeps at most the first three movements in order: five give the first three, two give
        // both, none gives an empty list; a null movement list throws NullPointerException inside
        // flatMap, which becomes an error on the Single.
        return Observable.fromIterable(result.getMovements()).take(3L).toList();
    }

    private static ArrayList toArrayList(List list) {
        // The cast relies on RxJava's toList collecting into an ArrayList; any other List would
        // throw ClassCastException.
        return (ArrayList) list;
    }

    public void loadUserImage(ErrorCallback serviceCallback) {
        Single<?> useCase = userImageRepository.getUserImage()
                .subscribeOn(SchedulerProvider.background())
                .observeOn(SchedulerProvider.main());

        add(useCase.subscribe(serviceCallback::onError));
    }

    public void loadBoxes(ErrorCallback serviceCallback) {
        Single<?> useCase = boxesRepository.getBoxesSummary()
                .subscribeOn(SchedulerProvider.background())
                .observeOn(SchedulerProvider.main());

        add(useCase.subscribe(serviceCallback::onError));
    }

    public void setPaymentsEnabled(boolean enabled) {
        // Only forwards the flag to the payments repository's setUseCache; it does not start or
        // stop loadPayments.
        paymentsRepository.setUseCache(enabled);
    }

}
