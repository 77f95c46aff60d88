/*
 * Keeps the user's points and balance in memory and asks the auth repository only while the
 * matching cache is empty. reset clears both caches, so the next reads fetch again.
 */
package app.points.balance

import auth.AuthRepository
import com.alretia.data.model.mypoints.model.BalancesDM
import io.reactivex.Single
import javax.inject.Inject

class UserPointsRepository @Inject constructor(private var authenticationRep: AuthRepository) : UserPointsStore {
    // -1 indica que os pontos ainda não foram carregados
    @Volatile
    var cachedPoints = -1
    var cachedBalance: BalancesDM? = null

    override fun reset() {
        cachedPoints = -1
        cachedBalance = null
    }

    /**
     * The fetched balance is stored only after a successful emission, so an error leaves the cache
     * empty.
     */
    override fun getHistory(): Single<BalancesDM> =
        cachedBalance?.let { Single.just(it) } ?: (authenticationRep.getBalances() as Single<BalancesDM>).doAfterSuccess { cachedBalance = it }
    override fun addPoints(p: Long)  {
        // Negative values are ignored and leave the cached balance unchanged.
        if (p >= 0){
            cachedBalance = BalancesDM(p)
        }
    }

    /**
     * Any value of 0 or more counts as loaded. For example, a cached 0 is returned without a new
     * request.
     */
    override fun getUserPoints(): Single<Int> =
        if (cachedPoints >= 0) Single.just(cachedPoints)
        else (authenticationRep.getUserPoints() as Single<Int>).doOnSuccess { cachedPoints = it }

}
