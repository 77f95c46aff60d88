package app.locker

import app.terms.TermsPage
import com.alretia.jpm.R
import kotlinx.parcelize.Parcelize

/**
 * Single shared page; its extraText (the event sent when it is closed) marks the locker-assigned success screen.
 */
@Parcelize
object LockerAssignedFeedback : TermsPage(
    iconRes = R.drawable.ats, titleRes = R.string.txt_title_feedback_locker_assigned, descriptionRes = R.string.txt_subtitle_feedback_locker_assigned, extraText = "locker_taken_successfully"
)
