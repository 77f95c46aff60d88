/*
 * Fetches catalog lists by key and delivers them as one wrapper per transfer form step. Each step
 * method builds one source per catalog through loadDictionary and combines them with Single.zip
 * into that step's wrapper. It then subscribes the result to the caller's ErrorCallback. The help
 * and send-code calls register their subscriptions with the inherited add in the same way, and no
 * step depends on another having run first.
 */
package com.alretia.jpm.domain.transferform

import com.alretia.data.repository.help.HelpDataService
import com.alretia.data.repository.transferform.TransferFormRepository
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import ixradex.subscribeOnIoObserveOnMain
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallbackIo
import io.reactivex.Single
import javax.inject.Inject

/**
 * Provides dictionary data (catalogs) for the transfer form steps
 */
class TransferFormUseCase @Inject constructor(
    private val helpDataSource: HelpDataService,
    private val transferFormRepository: TransferFormRepository
) : SubscriptionManager() {

    /**
     * Each emission is cast to List<*> so every wrapper field has one type. A new repository
     * source is requested on every call, so COUNTRIES, shared by three steps, is requested again
     * by each.
     */
    private fun loadDictionary(dictionary: String) = transferFormRepository.getDictionary(dictionary)
        .map { it as List<*> }
        .subscribeOnIoFlowable()

    fun loadStepThreeData(callback: ErrorCallback) {
        val provinces = loadDictionary(PROVINCES)
        val countries = loadDictionary(COUNTRIES)
        // The zip lambda receives values in argument order, so here arr1 is provinces and arr2 is
        // countries. If either catalog fails, the zipped Single fails and the callback receives
        // the error.
        val zip = Single.zip(provinces, countries) { arr1, arr2 ->
            TFStepThirdDataWrapper(
                countries = arr2,
                provinces = arr1
            )
        }
        add(zip.subscribeToCallbackIo(callback))
    }

    fun loadStepFourData(callback: ErrorCallback) {
        val professionalActivity = loadDictionary(PROFESSIONAL_ACTIVITY)
        val salaryRange = loadDictionary(SALARY_RANGE)
        // Zip emits only after both catalogs have arrived, with arr1 the activity list and arr2
        // the salary ranges.
        val zip = Single.zip(professionalActivity, salaryRange) { arr1, arr2 ->
            TFStepFourDataWrapper(
                professionalActivity = arr1,
                salaryRange = arr2
            )
        }
        add(zip.subscribeToCallbackIo(callback))
    }

    /**
     * Step five needs three catalogs, so Single.D gets three sources where the other steps call Single.E
     * with two.
     */
    fun loadStepFiveData(callback: ErrorCallback) {
        val invokeChar = loadDictionary(INVOKED_CHARACTER)
        val countries = loadDictionary(COUNTRIES)
        val condition = loadDictionary(CONDITION)
        // The sources map to arr1, arr2 and arr3 in the order invokeChar, countries, condition.
        val zip = Single.zip(invokeChar, countries, condition) { arr1, arr2, arr3 ->
            TFStepFiveDataWrapper(
                invokeChar = arr1,
                countries = arr2,
                condition = arr3
            )
        }
        add(zip.subscribeToCallbackIo(callback))
    }

    fun loadStepTwoData(callback: ErrorCallback) {
        val countries = loadDictionary(COUNTRIES)
        val maritalStatus = loadDictionary(MARITAL_STATUS)
        val zip = Single.zip(countries, maritalStatus) { arr1, arr2 ->
            TFStepTwoDataWrapper(
                countries = arr1,
                maritalStatus = arr2
            )
        }
        add(zip.subscribeToCallbackIo(callback))
    }

    fun loadHelp(callback: ErrorCallback) {
        // The literal true is passed as is to getHelpData.
        add(helpDataSource.getHelpData(true).subscribeToCallbackIo(callback))
    }

    fun sendCode(
        successConsumer: Action?,
        errorConsumer: Consumer<Throwable>?
    ) {
        // Unlike the loaders, this call takes separate handlers: the Action runs on completion and
        // the Consumer receives any error.
        add(
            transferFormRepository.sendCode()
                .subscribeOnIoObserveOnMain()
                .subscribe(successConsumer, errorConsumer)
        )
    }

    companion object {
        private const val PROVINCES = "PROVINCES"
        private const val COUNTRIES = "COUNTRIES"
        private const val MARITAL_STATUS = "MARITAL_STATUS"
        private const val PROFESSIONAL_ACTIVITY = "PROFESSIONAL_ACTIVITY"
        private const val SALARY_RANGE = "SALARY_RANGE"
        private const val INVOKED_CHARACTER = "INVOKED_CHARACTER"
        private const val CONDITION = "CONDITION"
    }
}
