/*
 * Loads the help topics for the help menu, removes the ones whose feature flags are off, and then
 * either opens a deep-linked topic or lists them all. onStart refreshes the view and asks the use
 * case for topics, passing the login state, and it also sets the version text. The callback passes
 * the result through onTopicsLoaded to handleTopics, which trims the list in place before it
 * navigates or displays anything. showData routes a tapped topic by its code to a fixed screen or
 * to the generic detail screen.
 */
package app.feature.search

import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.model.HelpTopicHolder
import app.player.getStringResource
import app.player.getUserString
import app.player.hasPreference
import app.player.openScreen
import app.player.sendEvent
import com.alretia.data.model.help.HelpTopic
import com.alretia.data.model.help.HelpTopicNames
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.AppUtils
import com.alretia.jpm.utils.LogUtils2
import help.usecase.HelpTopicsUseCase
import javax.inject.Inject

class HelpMenuPresenter @Inject constructor(private val helpUseCase: HelpTopicsUseCase) : BasePresenter<SearchResultsView>(), ProfileView {

    init {
        setDomainBase(helpUseCase)
    }

    /**
     * Edits the given list in place. When the burger-menu flag is set and the delete-account flag
     * is unset, both checks run, so up to two DELETEACCOUNT entries are dropped.
     */
    private fun removeDisabledTopics(topics: ArrayList<HelpTopic>){
        if(hasPreference(FeatureFlag.IS_MY_ACCOUNT_BURGER_MENU_ACTIVE)) {
            removeTopicByCode(topics, HelpTopicNames.DELETEACCOUNT.code)
        }

        if (!hasPreference(FeatureFlag.IS_DELETE_ACCOUNT_ACTIVE)) {
            removeTopicByCode(topics, HelpTopicNames.DELETEACCOUNT.code)
        }

        if (!hasPreference(FeatureFlag.IS_YPF_AM_ACTIVE)) {
            removeTopicByCode(topics, HelpTopicNames.DEC.code)
        }

        if (!hasPreference(FeatureFlag.IS_FULL_STORE_TAKEOUT_ACTIVE)) {
            removeTopicByCode(topics, HelpTopicNames.FULLSTORE.code)
        }
    }/**
     * Opens the about/version screen
     */

    private fun openAboutApp() {
        openScreen(R.id.action_helpMenuScreen_to_aboutAppFragment,
                ArgumentsBuilder().putString("ENVIRONMENT", getUserString("ENVIRONMENT")))
    }/**
     * Navigates to the detail view of a topic.
     */

    private fun openTopicDetail(topics: ArrayList<HelpTopic>, topicName: String?, subsection: Int) {
        // Matches by name rather than code. If topicName is null or no topic matches, nothing
        // opens.
        val topic = topics.firstOrNull { it.name == topicName }
        topic?.let {
            openScreen(R.id.action_helpMenuScreen_to_helpMenuDetailScreen,
                    ArgumentsBuilder().putString("TITLE_TAG", it.name)
                            .putParcelable("HELP_TOPIC_TAG", it).putInt("SUBSECTION_POSITION", subsection))
        }
    }/**
     * Executed when the help use case returns the topics list.
     *
     * @param searchView view that shows the topics
     * @param result     success result
     * @param throwable  error result
     */

    private fun onTopicsLoaded(searchView: SearchResultsView, result: ArrayList<HelpTopic>?, throwable: Throwable?) {
        // Dismisses dialogs before looking at the outcome, so the dialog closes on both success
        // and failure. A load error is only logged.
        searchView.dismissDialogs()
        result?.let {
            handleTopics(it)
        }
        throwable?.let {
            LogUtils2.logException(it)
        }
    }

    /**
     * Opens the topic named in the navigation arguments, or shows the list when none is named.
     */
    private fun handleTopics(topics: ArrayList<HelpTopic>) =
            view?.let { view ->
                removeDisabledTopics(topics)
                // If the view returns no navigation events, neither the detail screen nor the list
                // is shown.
                view.getNavigationEvents()?.let { navigationEvents ->
                    var isDeepLinkHandled = false
                    navigationEvents.getString("HELP_TOPIC_TAG", null)?.let {
                        // SUBSECTION_POSITION falls back to -1 when the arguments do not carry it.
                        openTopicDetail(topics, it, navigationEvents.getInt("SUBSECTION_POSITION", -1))
                        // Set even when openTopicDetail finds no matching topic, so in that case
                        // the list is not shown either.
                        isDeepLinkHandled = true
                    }
                    if (!isDeepLinkHandled)
                        view.showItems(topics)
                }
            }

    /**
     * Removes the first topic with the given code from the list.
     */
    private fun removeTopicByCode(topics: ArrayList<HelpTopic>, code: String) {
        // Removes through the iterator so the list can change during the loop without a
        // ConcurrentModificationException.
        val iterator = topics.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().code == code) {
                iterator.remove()
                // Stops at the first match, so later duplicates of the same code stay in the list.
                break
            }
        }
    }

    /**
     * Navigates to the screen that matches the selected topic.
     *
     * @param helpTopicEvent holder of the selected topic
     */
    override fun showData(helpTopicEvent: HelpTopicHolder) {
        // ABOUT, CONTACT and DELETEACCOUNT each have their own screen. Every other code opens the
        // generic detail screen with the topic as a parcelable.
        when (helpTopicEvent.topic.code) {
            HelpTopicNames.ABOUT.code -> openAboutApp()
            HelpTopicNames.CONTACT.code -> {
                openScreen(R.id.action_helpMenuScreen_to_ypfContactScreen)
            }
            HelpTopicNames.DELETEACCOUNT.code -> {
                sendEvent("help_request_delete_account")
                openScreen(R.id.action_helpMenuScreen_to_deleteAccountFragment)
            }
            else -> {
                openScreen(R.id.action_helpMenu_to_helpMenuDetail,
                        ArgumentsBuilder().putString("TITLE_TAG", helpTopicEvent.topic.name)
                                .putParcelable("HELP_TOPIC_TAG", helpTopicEvent.topic))
            }
        }
    }


    override fun onStart() {
        view?.let { searchView ->
            searchView.refreshView()
            val interractor = interactor
            // The callback captures searchView, so results are delivered to the view that was
            // current when onStart ran.
            helpUseCase.loadHelpTopics(interractor.isLoggedIn(), { result, throwable ->
                onTopicsLoaded(searchView, result as ArrayList<HelpTopic>?, throwable)
            })
            // The view is visible only for logged-out users.
            searchView.setVisible(!interractor.isLoggedIn())
            searchView.showMessage(AppUtils.formatVersionString(getUserString("ENVIRONMENT"), getStringResource(R.string.login_version_lbl)))
        }
    }

    /**
     * Every click code goes back, whatever the code is.
     */
    override fun onViewClicked(code: Int) {
        view?.pressBack()
    }

}
