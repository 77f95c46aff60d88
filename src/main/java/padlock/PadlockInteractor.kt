/*
 * Starts padlock repository requests and passes each result to an ErrorCallback through
 * subscribeToCallback. Every subscription is registered with the inherited add, so
 * SubscriptionManager keeps track of it. Most methods forward a single repository call.
 * requestPadlocksByDate instead chains renamePadlock, then getPadlockSettings, then
 * getPadlockByCode when the settings carry a non-empty hash, filling one
 * InfoSectionBrasaVexWrapper along the way. Failures in the last two steps do not end the chain:
 * they set errorLockerUser and continue with default values.
 */
package padlock

import app.result3.EmptyState
import com.alretia.data.model.alrarel.InfoSectionBrasaVexWrapper
import com.alretia.data.model.alrarel.domain.FSLockerUserDM
import com.alretia.data.model.brasavex.domain.PadlockDM
import com.alretia.data.model.base.domain.YpfException
import com.alretia.data.repository.mspadlock.PadlockService
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.Single
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallback
import javax.inject.Inject

class PadlockInteractor
    @Inject constructor(
        private val padlockRepository: PadlockService
) : SubscriptionManager() {

    // Passes the hash to deletePadlock; the callback receives that call's outcome.
    fun requestPadlockByHash(hash: String, callback: ErrorCallback) {
        val subscription = padlockRepository.deletePadlock(hash)
            .subscribeToCallback(callback)

        add(subscription)
    }

    fun requestAllPadlocks(consumer: ErrorCallback) {
        val subscription = padlockRepository.getPadlocks()
            .subscribeToCallback(consumer)

        add(subscription)
    }

    fun requestPadlocksByDate(
        date: String,
        type: String,
        callback: ErrorCallback
    ) {
        // If renamePadlock fails, onErrorReturn throws EmptyState.EMPTY, so the chain still fails
        // and never reaches flatMap. On success, the result is wrapped with null and false before
        // the settings lookup.
        add(padlockRepository.renamePadlock(date, type)
            .onErrorReturn { throw EmptyState.EMPTY }
            .flatMap { padlockStateOf(InfoSectionBrasaVexWrapper(it, null, false)) }
            .subscribeToCallback(callback))
    }

    fun requestPadlockByCode(hash: String, callback: ErrorCallback) {
        val subscription = padlockRepository.getPadlockDetail(hash)
            .subscribeToCallback(callback)

        add(subscription)
    }

    fun requestPadlockForDevice(
        hash: String,
        deviceId: String,
        callback: ErrorCallback
    ) {
        add(padlockRepository.updatePadlockStatus(hash, deviceId)
            .subscribeToCallback(callback))
    }

    // If the settings lookup fails, it is replaced by a PadlockDM with an empty hash. The mapper
    // then skips the locker lookup and emits infoBooking, with its error flag set.
    private fun padlockStateOf(infoBooking: InfoSectionBrasaVexWrapper): Single<InfoSectionBrasaVexWrapper> {
        return padlockRepository.getPadlockSettings()
            .onErrorReturn { fallbackPadlock(infoBooking, it) }
            .flatMap(PadlockLockerMapper(infoBooking, this))
            .subscribeOnIoFlowable()
    }

    private fun fallbackPadlock(infoBooking: InfoSectionBrasaVexWrapper, it: Throwable): PadlockDM {
        // Mutates the shared wrapper, so the flag reaches the callback even though the stream
        // itself completes normally.
        infoBooking.errorLockerUser = true
        return PadlockDM("")
    }

    // Function object passed to flatMap. It holds the wrapper from requestPadlocksByDate and
    // reaches the repository through the interactor.
    private class PadlockLockerMapper(
        private val infoBooking: InfoSectionBrasaVexWrapper,
        private val interactor: PadlockInteractor
    ) : (PadlockDM) -> Single<InfoSectionBrasaVexWrapper> {

        override fun invoke(padlockDM: PadlockDM): Single<InfoSectionBrasaVexWrapper> {
            // An empty hash, for example the one from fallbackPadlock, skips the lookup.
            return if (padlockDM.hash.isNotEmpty()) {
                getPadlockRepository()
                    .getPadlockByCode(padlockDM.hash)
                    .onErrorReturn { resolveLockerUser(infoBooking, it) }
                    .flatMap { applyLockerUser(infoBooking, it) }
                    .subscribeOnIoFlowable()
            } else {
                Single.just(infoBooking)
            }
        }

        private fun getPadlockRepository(): PadlockService = interactor.padlockRepository

        companion object {

            /**
             * Stores the lookup result, or the default from resolveLockerUser, in the wrapper and
             * emits that same instance.
             */
            private fun applyLockerUser(
                booking: InfoSectionBrasaVexWrapper,
                response: FSLockerUserDM
            ): Single<InfoSectionBrasaVexWrapper> = Single.just(booking.apply {
                infoUseLocker = response
            })

            /**
             * Both branches return FSLockerUserDM.valueDefault. Only a YpfException whose first
             * error has code 3634 leaves errorLockerUser unchanged; any other error sets it to
             * true.
             */
            private fun resolveLockerUser(
                infoBooking: InfoSectionBrasaVexWrapper,
                throwable: Throwable
            ) = if (throwable is YpfException && throwable.errors?.firstOrNull()?.errorCode == 3634) {
                FSLockerUserDM.valueDefault
            } else {
                infoBooking.errorLockerUser = true
                FSLockerUserDM.valueDefault
            }
        }
    }
}
