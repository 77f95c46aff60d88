package app.locker

import app.terms.TermsPage
import com.alretia.jpm.R
import kotlinx.parcelize.Parcelize

/**
 * Single shared page; its analyticTag marks the locker-assigned success screen.
 */
@Parcelize
object LockerAssignedFeedback : TermsPage(
    picture = R.drawable.ats, title = R.string.txt_title_feedback_locker_assigned, subtitle = R.string.txt_subtitle_feedback_locker_assigned, backgroundColor = -1, analyticTag = "locker_taken_successfully"
)
