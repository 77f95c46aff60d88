package norrirel

import app.screen.BaseNavigationView

/** What the referral rules' list reports back: its footer's terms-and-conditions link tapped. */
interface InfoListener : BaseNavigationView {
    fun onMoreInfoClicked()
}
