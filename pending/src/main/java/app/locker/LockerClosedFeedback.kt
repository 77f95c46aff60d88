package app.locker

import app.terms.TermsPage
import com.alretia.jpm.R
import kotlinx.parcelize.Parcelize

/**
 * Single shared page; its analyticTag marks the locker-unlocked success screen.
 */
@Parcelize
object LockerClosedFeedback : TermsPage(
        picture = R.drawable.ats, title = R.string.txt_title_feedback_locker_close, subtitle = R.string.txt_subtitle_feedback_locker_close, backgroundColor = -1, analyticTag = "locker_unlocked_successfully"
)
