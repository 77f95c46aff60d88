/*
 * Drives the help screen: it loads help topics, lists the full-store topic's help-screen questions
 * followed by one extra entry, and either opens a question's detail or offers to call the phone
 * number received through navigation. Tapping the last entry opens the phone dialog, and the
 * dialog's onCall places the call or asks for permission first.
 */
package app.help2

import app.device.DeviceUtils
import app.dialogs.CallStoreDialog
import app.permission.PermissionsManager
import app.player.getStringResource
import com.alretia.data.model.help.HelpFaq
import com.alretia.data.model.help.HelpTopic
import com.alretia.data.model.help.HelpTopicNames
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.LogUtils2
import help.usecase.HelpTopicsUseCase
import javax.inject.Inject

class HelpPresenter @Inject constructor(
    private val helpUseCase: HelpTopicsUseCase,
    private val deviceUtils: DeviceUtils,
    private val permissionsManager: PermissionsManager
) : BasePresenter<PhoneKeys.PhoneNumberView>(), CallStoreDialog.Listener {

    private var selectedTopic: HelpTopic? = null
    private val faqs = mutableListOf<HelpFaq>()
    /**
     * Set in onStart, so onCall and the phone dialog depend on onStart having run first.
     */
    private lateinit var phoneNumber: String

    init {
        setDomainBase(helpUseCase)
    }

    override fun onCall() {
        // Without the permission, it only requests it under request code 13 and does not dial.
        if (permissionsManager.hasPermission(view, "CALL_PHONE123")) {
            deviceUtils.dialPhone("tel:$phoneNumber", view)
        } else {
            permissionsManager.requestPermission(
                view,
                13,
                "CALL_PHONE123"
            )
        }
    }

    override fun onStart() {
        view!!.let {
            phoneNumber = it.getNavigationEvents()?.getString(PhoneKeys.holder.phoneNumberKey, "") ?: ""
            helpUseCase.loadHelpTopics(true) { rs, err ->
                handleTopicsLoaded(rs as ArrayList<HelpTopic>?, err)
            }
            it.showContacts {
                onFaqClick(it)
            }
        }
    }

    override fun onViewClicked(id: Int) {
        view?.let {
            if (id == R.id.ivBack) {
                it.pressBack()
            }
        }
    }

    /**
     * The last index is always the entry added by addFullStoreFaq: with three filtered questions,
     * indices 0 to 2 open topic details and index 3 opens the phone dialog.
     */
    private fun onFaqClick(i: Int) {
        if (i == faqs.lastIndex) {
            view?.showPhoneDialog(phoneNumber, this@HelpPresenter)
        } else {
            getHelper()?.openHelpTopicDetail(selectedTopic, i)
        }
    }

    /**
     * A null result leaves the list unchanged, and an error is only logged. When no full-store
     * topic exists, the list holds just the appended entry.
     */
    private fun handleTopicsLoaded(rs: ArrayList<HelpTopic>?, err: Throwable?) {
        rs?.let {
            faqs.clear()
            it.firstOrNull { topic -> topic.code == HelpTopicNames.FULLSTORE.code }?.let { topic ->
                selectedTopic = topic
                // Only the first group's questions flagged for the help screen are kept.
                faqs.addAll(topic.groups?.firstOrNull()?.questions?.filter { q -> q.helpScreen == true }
                    ?: mutableListOf())
            }
            addFullStoreFaq()
            view?.showSelectedNumbers(faqs)
        }
        err?.let { LogUtils2.logException(it) }
    }

    private fun addFullStoreFaq() {
        faqs.add(
            HelpFaq(
                question = getStringResource(R.string.full_store_help)
            )
        )
    }

}
