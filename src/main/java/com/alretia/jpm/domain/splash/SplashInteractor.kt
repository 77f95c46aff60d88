/*
 * Runs the splash-screen startup loads by pairing repository Singles with Single.zip and passing
 * each combined result to an ErrorCallback through subscribeToCallbackIo. Loading the version also
 * stores the feature flags in envManager as a side effect of the zip. User data is merged with
 * identifiers into a UserDataWrapper. Only validateToken2 registers its subscription with the
 * inherited add.
 */
package com.alretia.jpm.domain.splash

import app.repository.parameters.ParameterRepository
import auth.AuthRepository
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import app.environment.SessionConfigStore
import app.userdata.UserDataWrapper
import com.alretia.data.model.session.entity.UserDataEntity
import javax.inject.Inject
import io.reactivex.Single
import ixradex.onErrorReturnEmptyList
import ixradex.subscribeToCallbackIo
import ixradex.subscribeOnIoFlowable as toIoSingle
import com.alretia.data.model.features.FeatureFlagsDM

class SplashInteractor @Inject constructor(private val parametersRep: ParameterRepository,
                                           private val authenticationRep: AuthRepository,
                                           private val envManager:  SessionConfigStore) : SubscriptionManager(){

    fun loadVersionAndFeatures(ypfConsumer: ErrorCallback, forceSalesforce:Boolean, loadFeatures:Boolean){
        // forceSalesforce decides which repository call supplies the version, and the other call
        // is never built.
        val version = if(forceSalesforce) parametersRep.getAppVersionSalesforce2("SF")
        else parametersRep.getAppVersion()

        // If loadFeatures is false, an immediate empty list still gives zip two sources. A failed
        // flag load also becomes an empty list, so it cannot fail the version result.
        val featureSource = if(loadFeatures){
            (parametersRep.decFeatureFlags2 as Single<List<FeatureFlagsDM>>).onErrorReturnEmptyList().toIoSingle()
        }else{
            Single.just(emptyList<FeatureFlagsDM>())
        }

        val result = Single.zip(version.toIoSingle(),
          featureSource,
          { item1, item2 ->
              envManager.addEntries(item2, 407)
              item1
          })

        result.subscribeToCallbackIo(ypfConsumer)
    }

    fun loadUserData(ypfConsumer: ErrorCallback){

        val userData = authenticationRep.getUserData().toIoSingle()
        val wallets = authenticationRep.getIdentifiers().toIoSingle()

        val result = Single.zip(userData,wallets,
        {
            userDataResult,walletsResult->
                UserDataWrapper(userDataResult as UserDataEntity, walletsResult as ArrayList<Any?>)
        })
       result.subscribeToCallbackIo(ypfConsumer)
    }

    fun validateToken2(ypfConsumer: ErrorCallback)=
            add(authenticationRep.validateToken().subscribeToCallbackIo(ypfConsumer))
}
