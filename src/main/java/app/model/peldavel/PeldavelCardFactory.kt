/*
 * Turns the Peldavel dashboard data into an ordered list of cards: an activities section, an
 * optional team card and an optional expiring-points notice on top. Most card text goes through
 * buildStyledText, which spans a string with a color and a typeface. Building the team card also
 * records hasGroup and invitationSent, so these flags only reflect the data after buildCards has
 * run with isPlayerValidation true. Tutorial resource pairs and the formatted DNI are served
 * separately.
 */
package app.model.peldavel

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.android.resources.ResourceAccess
import app.environment.SessionManager
import app.presentation.mapper.PeldavelMovementMapper
import items.ListItem
import spans.ClickSpan
import com.alretia.data.model.mypoints.model.PointsToExpireDM
import com.alretia.data.model.referrals.domain.GroupTeamDM
import com.alretia.data.model.referrals.domain.ObjectiveDtoDM
import com.alretia.data.model.serviclubfeed.domian.MsPromotionsRsDm
import com.alretia.jpm.R
import com.alretia.jpm.domain.peldavel.PeldavelDashboardData
import com.alretia.jpm.utils.AppUtils
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.TypefaceProvider

/**
 * Builds the list of UI cards shown on the Peldavel screen from raw API data.
 * Also exposes team and tutorial state derived from the loaded data.
 */
class PeldavelCardFactory(
    private val sessionManager: SessionManager,
    private val appResources: ResourceAccess,
    private val context: Context
) {
    /**
     * Set only while the team card is built: false when the user has no group, and true as soon as
     * a group is reported, even if that path then ends in the error card.
     */
    var hasGroup: Boolean = false
        private set

    /**
     * Copied from the group data only when the user has no group; every other branch keeps the
     * earlier value.
     */
    var invitationSent: Boolean = false
        private set

    /**
     * Title and description string IDs for the tutorial pages, read by index through
     * getTutorialPair.
     */
    private val tutorialPairs = listOf(
        R.string.txt_tutorial_title_two to R.string.txt_tutorial_description_two,
        R.string.txt_tutorial_title_three to R.string.txt_tutorial_description_three,
        R.string.txt_tutorial_title_four to R.string.txt_tutorial_description_four
    )

    /**
     * Each insertion goes to index 0, so the final order is expiring points, then team, then
     * activities. Only the first expiring-points entry is used.
     */
    fun buildCards(info: PeldavelDashboardData, isPlayerValidation: Boolean): ArrayList<ListItem> {
        val cards = arrayListOf<ListItem>()
        cards.add(buildPromotionsItem(info.response))
        if (isPlayerValidation) cards.add(0, buildMyTeamItem(info.infoGroupTeam))
        if (info.expiredPoints.isNotEmpty()) cards.add(0, buildExpiredPointsItem(info.expiredPoints.firstOrNull() as PointsToExpireDM?))
        return cards
    }

    fun getTutorialCount(): Int = tutorialPairs.size

    /**
     * Valid indexes run from 0 up to getTutorialCount() minus one; any other index throws
     * IndexOutOfBoundsException.
     */
    fun getTutorialPair(index: Int) = tutorialPairs[index]

    fun getDefaultHeader(): PeldavelHeader = PeldavelHeader()

    /**
     * Returns "0" when there is no user data, no DNI or an empty DNI; otherwise the DNI goes
     * through AppUtils.formatSpacedInteger.
     */
    fun getFormattedDni(): String {
        return sessionManager.getUserData()?.dni
            ?.takeIf { it.isNotEmpty() }
            ?.let { AppUtils.formatSpacedInteger(it) }
            ?: "0"
    }

    // ── Private builders ────────────────────────────────────────────────────

    private fun buildPromotionsItem(dm: MsPromotionsRsDm): BaseSection {
        // A service error yields the header item and an empty movement list yields the empty-state
        // section; otherwise at most three mapped movements are kept, so five movements give three
        // rows.
        if (dm.errorMS) return PeldavelHeaderItem
        val movements = dm.movements.takeIf { it.isNotEmpty() } ?: return buildEmptyActivitiesItem()
        val mapped = PeldavelMovementMapper(appResources).map2(movements).take(3)
        return ActivityListSection(mapped)
    }

    /**
     * Gives the error card on a service error, a missing member list or when the session's DNI is
     * not among the members. It gives the invite card when there is no group, and otherwise a card
     * chosen by the member's activity this month.
     */
    private fun buildMyTeamItem(dm: GroupTeamDM): InfoCardItem {
        return when {
            dm.errorMyTeam -> {
                buildErrorItem()
            }
            !dm.userHasGroup -> {
                hasGroup = false
                invitationSent = dm.userSentInvitation
                buildMyTeamInviteItem()
            }
            else -> {
                hasGroup = true
                // hasGroup is already true here, so the error returns below leave it set.
                val teamMembers = dm.infoTeam?.members ?: return buildErrorItem()
                val member = teamMembers.find { it.dni == sessionManager.getUserData().dni }
                    ?: return buildErrorItem()

                val isActive = member.activeInCurrentMonth
                val objectives = dm.infoObjectives

                if (isActive) {
                    // An active member with no objectives gets the same no-team card as one whose
                    // objectives are all filtered out.
                    if (objectives.isNullOrEmpty()) buildNoTeamItem() else buildObjectivesItem(objectives)
                } else {
                    // Days come from the first objective's daysToStartDate, falling back to the
                    // days left in the month when there is no first objective to read it from.
                    buildNotAllowedItem(member.firstName, (objectives?.firstOrNull()?.daysToStartDate ?: DateUtils.remainingDaysInMonth()).toString())
                }
            }
        }
    }

    /**
     * A null entry gives empty text, and the length check below then skips all styling.
     */
    private fun buildExpiredPointsItem(dm: PointsToExpireDM?): DescriptionText {
        val text = SpannableStringBuilder()
        text.append(dm?.let {
            appResources.getFormattedString(
                R.string.lbl_description_point_expired,
                DateUtils.reformatDate(it.expirationDate, "yyyy-MM-dd", "dd/MM/yy"),
                it.points
            )
        } ?: "")
        // Color and typeface cover everything except the last 31 characters
        val spanEnd = text.length - 31
        // Text of 31 characters or fewer stays unstyled; a 70-character text gets color and
        // typeface over indexes 0 to 38.
        if (spanEnd > 0) {
            text.setSpan(ForegroundColorSpan(appResources.getInteger2(R.color.blue_bg)), 0, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ClickSpan(TypefaceProvider.getBold(context)), 0, spanEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return DescriptionText(text)
    }

    private fun buildObjectivesItem(list: List<ObjectiveDtoDM>): InfoCardItem {
        // Keeps only objectives eligible for both group and member and below 100 percent, then the
        // first two in list order. Progress is truncated, so 99.7 shows as 99.
        val objectives = list
            .filter { it.groupEligible && it.memberEligible }
            .filter { it.progressPercetange < 100.0 }
            .take(2)
            .map { objective ->
                buildObjectiveRow(
                    appResources.getFormattedString(R.string.txt_title_objective, objective.points),
                    objective.progressPercetange.toInt()
                )
            }
        // If every objective was complete or ineligible, the no-team card stands in for the
        // objectives card.
        return if (objectives.isEmpty()) buildNoTeamItem() else ObjectivesItem(objectives, buildObjectivesTitle())
    }

    private fun buildEmptyActivitiesItem() = EmptyStateSection(
        title = buildStyledText(appResources.getString(R.string.txt_title_activities_empty), TypefaceProvider.getBold(context), R.color.blue_text),
        description = buildStyledText(appResources.getString(R.string.txt_description_activities_empty), TypefaceProvider.getRegular(context), R.color.blue_text)
    )

    private fun buildNoTeamItem() = GroupTeamItem(
        buildStyledText(appResources.getString(R.string.txt_title_team), TypefaceProvider.getBold(context), R.color.blue_ligth_select),
        buildStyledText(appResources.getString(R.string.txt_description_team), TypefaceProvider.getRegular(context), R.color.black_txt)
    )

    private fun buildMyTeamInviteItem() = PeldavelTeamItem(
        buildStyledText(appResources.getString(R.string.txt_title_myteam_body), TypefaceProvider.getBold(context), R.color.blue_bg),
        buildStyledText(appResources.getString(R.string.txt_title_myteam_body_desc), TypefaceProvider.getRegular(context), R.color.black_txt)
    )

    /**
     * For exactly "1" day, the plural "días" in the formatted text becomes "día"; any other count,
     * such as "2", keeps the text as formatted.
     */
    private fun buildNotAllowedItem(firstName: String, daysToStartDate: String) = NotAllowedItem(
        buildStyledText(appResources.getFormattedString(R.string.txt_title_myteam_not_allowed_body, firstName), TypefaceProvider.getBold(context), R.color.blue_ligth_select),
        buildStyledText(
            if (daysToStartDate == "1")
                appResources.getFormattedString(R.string.txt_title_myteam_not_allowed_body_desc, daysToStartDate).replace("días", "día")
            else
                appResources.getFormattedString(R.string.txt_title_myteam_not_allowed_body_desc, daysToStartDate),
            TypefaceProvider.getRegular(context), R.color.black_txt
        )
    )

    /**
     * Shared fallback for every failing team path, so the gift icon marks the error state.
     */
    private fun buildErrorItem() = GiftItem(
        buildStyledText(appResources.getString(R.string.txt_title_myteam_error), TypefaceProvider.getBold(context), R.color.blue_text),
        buildStyledText(appResources.getString(R.string.txt_desc_myteam_error), TypefaceProvider.getRegular(context), R.color.blue_text)
    )

    /**
     * The truncated progress percentage goes into the row's points field.
     */
    private fun buildObjectiveRow(title: String, progress: Int) = DescriptionRow(
        buildStyledText(title, TypefaceProvider.getRegular(context), R.color.black_txt),
        points = progress
    )

    /**
     * The string needs at least 10 characters, otherwise setSpan throws. The character at index 9
     * gets neither typeface span.
     */
    private fun buildObjectivesTitle(): SpannableStringBuilder {
        val text = SpannableStringBuilder().append(appResources.getString(R.string.txt_tite_myteam_objetives))
        // First 9 characters bold, the rest from index 10 regular
        text.setSpan(ClickSpan(TypefaceProvider.getBold(context)), 0, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        text.setSpan(ClickSpan(TypefaceProvider.getRegular(context)), 10, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return text
    }

    /**
     * Covers the whole string with the color and typeface; an empty string gets zero-length spans.
     */
    private fun buildStyledText(text: String, typeface: Typeface, colorRes: Int): SpannableStringBuilder {
        val span = SpannableStringBuilder().append(text)
        span.setSpan(ForegroundColorSpan(appResources.getInteger2(colorRes)), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // INCLUSIVE_INCLUSIVE lets this typeface span grow over text later inserted at its ends,
        // while the exclusive color span does not.
        span.setSpan(ClickSpan(typeface), 0, span.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return span
    }
}
