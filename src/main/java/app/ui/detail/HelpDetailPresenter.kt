/*
 * Shows one help topic as a list of FAQ items. onStart reads the topic, title and start position
 * from the navigation bundle and builds the items. It hands them to the view along with three
 * callbacks. The first callback checks footer visibility once per start; help requests and the
 * contact button both navigate to the contact screen. The link callback opens the DEC flow for
 * exactly one URL. A missing view, bundle or topic ends onStart without showing anything.
 */
package app.ui.detail

import app.arguments.ArgumentsBuilder
import app.help.HelpFaqItem
import app.player.openScreen
import com.alretia.data.model.help.HelpTopic
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import help.faq.HelpFaqMapper
import javax.inject.Inject

class HelpDetailPresenter @Inject constructor() : BasePresenter<DetailView>() {

    private var footerChecked = false
    private var subsections = mutableListOf<HelpFaqItem>()

    override fun onStart() {
        val detailView: DetailView = view ?: return
        // Reset before the early returns, so each start allows one fresh footer check.
        footerChecked = false

        val bundle = detailView.getNavigationEvents() ?: return
        val topic: HelpTopic = bundle.getParcelable("HELP_TOPIC_TAG") ?: return
        val title = bundle.getString("TITLE_TAG", "")!!

        detailView.showText(title)

        // Cleared first so repeated starts don't duplicate items; the same list instance is passed
        // to the view.
        subsections.clear()
        subsections.addAll(HelpFaqMapper().buildFaqList(topic))

        detailView.showOptions(
            subsections,
            bundle.getInt("SUBSECTION_POSITION", 0),
            ::validateFooter,
            ::onHelpRequested,
            ::processLinkClick,
        )
    }

    /**
     * Only the first position reported after each start is checked; later calls are ignored until
     * the next onStart.
     */
    private fun validateFooter(position: Int) {
        if (!footerChecked) {
            footerChecked = true
            checkFooterVisibility(position)
        }
    }

    private fun onHelpRequested() {
        navigateToContactUs()
    }

    private fun processLinkClick(url: String) {
        openDecFromLink(url)
    }

    override fun onViewClicked(view: Int) {
        if (view == R.id.btn_contact_us) {
            onHelpRequested()
        }
    }

    private fun navigateToContactUs() {
        openScreen(R.id.action_helpMenuDetailScreen_to_ypfContactScreen)
    }

    // Only the DEC link opens the DEC screen as a devolution request
    private fun openDecFromLink(url: String) {
        if (url == "exampleapp://dec") {
            val detailView: DetailView = view ?: return
            detailView.setRouter(
                ArgumentsBuilder().apply {
                    requestCode = -1
                    putBoolean("show_cash_in_filtered", true)
                    putInt("START_DESTINATION_ID", R.id.decActivity)
                    putBoolean("GO_TO_DEC", true)
                    putBoolean("AS_DEVOLUTION_REQUEST", true)
                },
            )
        }
    }

    private fun checkFooterVisibility(position: Int) {
        val detailView: DetailView = view ?: return
        // Loading shows when the position is at or past the end; with 3 items, position 3 gives
        // true and position 2 gives false.
        detailView.setLoading(!(subsections.size > position))
    }
}
