/*
 * Turns session data and referral DTOs into list items for a team screen: member avatars with an
 * add action, an invite progress card, objective cards, tutorial texts and a styled members title.
 * The user's first name, last name and dni are read from the session once, when the mapper is
 * built, so later session changes are not seen here. buildObjectives fills and returns one shared
 * mutable list, which getItems also exposes, so each call replaces the previous result for every
 * holder. Goal card backgrounds rotate through four variants whose order depends on the parity of
 * the current month.
 */
package app.model.peldavel

import items.ListItem
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.android.resources.ResourceAccess
import app.environment.SessionManager
import app.model.myteam.ExpandableItem
import app.model.myteam.MyTeamActionItem
import app.model.myteam.MyTeamMemberItem
import app.model.myteam.ObjectiveCompleteVM
import app.model.myteam.ProgressCardItem
import app.model.myteam.MyTeamGoalVM
import app.model.peldavel.ResIdPair as GoalVariant
import com.alretia.data.model.referrals.domain.MemberGroupAccountDtoDM
import com.alretia.data.model.referrals.domain.ObjectiveDtoDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.TypefaceProvider
import spans.ClickSpan
import java.util.ArrayList
import java.util.Calendar

class TeamItemsMapper(
    private val resources: ResourceAccess,
    private val sessionManager: SessionManager,
    private val context:Context,
) {
    /**
     * Missing user data gives empty strings rather than null.
     */
    private val firstName = sessionManager.userData?.firstName.orEmpty()
    private val lastName = sessionManager.userData?.lastName.orEmpty()
    private val dni = sessionManager.userData?.dni.orEmpty()
    /**
     * Shared result list that buildObjectives clears and refills.
     */
    private val items = mutableListOf<ListItem>()
    val dni2: String
        get() = dni

    fun getFirstName(): String = firstName
    fun getLastName(): String = lastName

    fun getItems(): MutableList<ListItem> {
        return items
    }

    /**
     * The five profile background colors, in order; buildMembers picks one per member by position.
     */
    fun getProfileColors(): List<Int> = listOf(
        resources.getInteger2(R.color.bg_color_profile1),
        resources.getInteger2(R.color.bg_color_profile2),
        resources.getInteger2(R.color.bg_color_profile3),
        resources.getInteger2(R.color.bg_color_profile4),
        resources.getInteger2(R.color.bg_color_profile5)
    )

    /**
     * Expects at most five members, since each member's index selects one of the five profile
     * colors.
     */
    fun buildMembers(membersGroupAccount: List<MemberGroupAccountDtoDM>): List<ListItem> {
        val result = mutableListOf<ListItem>()
        val profileColors = getProfileColors().toMutableList()

        membersGroupAccount.forEachIndexed { index, member ->
            val fullName = "${member.firstName} ${member.lastName}"
            // Marks the member whose dni matches the logged-in user.
            val isUser = sessionManager.userData.dni == member.dni
            val bgColor = profileColors[index]

            result.add(
                MyTeamMemberItem(
                    firstName = member.firstName,
                    lastName = member.lastName,
                    fullName = fullName,
                    isUserAccount = isUser,
                    color = bgColor,
                    profileImg = member.data.ifEmpty { null },
                    dni = member.dni
                )
            )
        }

        // With fewer than five members an action item is appended, so a full team of five shows no
        // add slot.
        if (result.size < 5) {
            result.add(MyTeamActionItem)
        }

        return result
    }

    /**
     * Builds the single invite card; with null days it counts the days left in the current month,
     * for example 10 on the 21st of a 30-day month.
     */
    fun buildInviteCards(remainingDays: Int?): List<ProgressCardItem> {
        val inviteText = remainingDays?.let { days ->
            if (days == 1) {
                resources.getFormattedString(
                    R.string.txt_team_invite_count,
                    days
                ).replace("días", "día")
            } else {
                resources.getFormattedString(
                    R.string.txt_team_invite_count,
                    days
                )
            }
        } ?: resources.getFormattedString(
            R.string.txt_team_invite_count,
            DateUtils.remainingDaysInMonth()
        )

        return listOf(
            ProgressCardItem(
                progress = R.drawable.ic_team_member,
                titleCount = resources.getString(R.string.txt_team_invite_title),
                numberCount = inviteText,
                description = resources.getString(R.string.txt_team_invite_descrip),
                total = R.drawable.entregado,
                titleContext = resources.getString(R.string.txt_team_invite_title_context),
                descriptionContext = resources.getString(R.string.txt_team_invite_descrip_context),
                textBottom = resources.getString(R.string.txt_team_invite_text_bottom)
            )
        )
    }

    fun buildObjectives(objectiveList: List<ObjectiveDtoDM>): List<ListItem> {
        // Clearing first means results from an earlier call are dropped from the same list that
        // callers may still hold.
        items.clear()

        objectiveList.forEachIndexed { index, objective ->
            if (objective.groupEligible && objective.memberEligible) {
                val progress = objective.progressPercetange
                // Exactly 100 percent shows the completion card with the objective's points
                // instead of a progress card.
                if (progress == 100.0) {
                    items.add(
                        ObjectiveCompleteVM(
                            name = resources.getString(R.string.txt_my_team_goal_complete_title),
                            subtitle = resources.getFormattedString(
                                R.string.txt_my_team_goal_complete_description,
                                objective.points
                            )
                        )
                    )
                } else {
                    // Splitting on the bar gives at least two parts whenever a bar is present, so
                    // index 1 exists; text without a bar comes back whole.
                    fun splitPart(text: String, index: Int): String {
                        return if (text.contains("|")) text.split("|")[index] else text
                    }

                    val firstLine = splitPart(objective.name, 0)
                    // Without a bar the second part equals the whole name and the subtitle is
                    // empty; for "Invite 3|friends" the lines are "Invite 3" and "friends", and
                    // any third part is ignored.
                    val secondLine =
                        if (splitPart(objective.name, 1) != objective.name) splitPart(objective.name, 1) else ""

                    val cardItem = MyTeamGoalVM(
                        name = firstLine,
                        subtitle = secondLine,
                        progressNumber = progress.toInt(),
                        percentageText = resources.getFormattedString(
                            R.string.txt_my_team_item_percentage,
                            progress.toInt()
                        ),
                        background = if (objective.progressPercetange != 100.0) sectionOrderForMonth()[index % sectionOrderForMonth().size] else null,
                        description = ExpandableItem(
                            title = resources.getString(R.string.lbl_see_details),
                            content = formatDescription(objective.description),
                            step = R.drawable.ic_arrow_down
                        )
                    )
                    items.add(cardItem)
                }
            }
        }

        return getItems()
    }

    /**
     * Formats the member count into the title, colors it white and applies the app typeface
     * through a click span.
     */
    fun buildMembersTitle(memberTotal: Int = 0): SpannableStringBuilder {
        return buildStyledText(
            text = resources.getFormattedString(R.string.txt_srvclb_members, memberTotal.toString()),
            typeface = TypefaceProvider.getTypeface(context),
            color = R.color.white
        )
    }

    // The order of the goal variants alternates between odd and even months
    private fun sectionOrderForMonth(): List<GoalVariant> {
        // Calendar months start at zero, so adding one gives 1 for January through 12 for
        // December.
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        return when (month) {
            1, 3, 5, 7, 9, 11 -> listOf(
                FirstGoalVariant,
                SecondGoalVariant,
                ThirdGoalVariant,
                FourthGoalVariant
            )

            else -> listOf(
                ThirdGoalVariant,
                FourthGoalVariant,
                FirstGoalVariant,
                SecondGoalVariant
            )
        }
    }

    /**
     * The members tutorial title is trimmed of surrounding whitespace; the subtitle is used as is.
     */
    fun tutorialMemberTexts(): List<String> = listOf(
        resources.getString(R.string.txt_srvclb_members_tutor).trim(),
        resources.getString(R.string.txt_srvclb_my_team_tuto_subtitle)
    )

    fun tutorialInviteTexts(): List<String> = listOf(
        resources.getString(R.string.txt_srvclb_tuto_title_invite),
        resources.getString(R.string.txt_srvclb_tuto_description_invite)
    )

    /**
     * Pairs the tutorial layout resource with the given data for the adapter.
     */
    fun wrapTutorialData(data: List<Any>): Pair<Int, List<Any>> =
        R.layout.item_peldavel_my_team_tutorial to data

    /**
     * Header holds only the current user, built from session values with the first profile color;
     * the local list is separate from the shared items field.
     */
    fun buildHeaderItems(): ArrayList<ListItem> {
        val items = arrayListOf<ListItem>()

        val profileColors = getProfileColors()

        items.add(
            MyTeamMemberItem(
                firstName = getFirstName(),
                lastName = getLastName(),
                fullName = getFirstName() + " " + getLastName(),
                isUserAccount = true,
                color = profileColors.first(),
                profileImg = sessionManager.cacheStore.userImage?.takeIf { it.isNotEmpty() },
                dni = dni2
            )
        )

        return items
    }

    /**
     * Turns each *text* into bold HTML and each newline into a break; the lazy match makes "*a*
     * and *b*" two bold runs.
     */
    private fun formatDescription(description: String): String {
        return description.replace("\\*(.*?)\\*".toRegex()) {
            "<b>${it.groupValues[1]}</b>"
        }.replace("\\n".toRegex(), "<br>")
    }

    private fun buildStyledText(
        text: String,
        typeface: Typeface,
        color: Int
    ): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(text)
        // The color span covers the whole text.
        ssb.setSpan(
            ForegroundColorSpan(resources.getInteger2(color)),
            0,
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The click span with the typeface covers all but the last five characters, so the text
        // must be at least five characters long.
        ssb.setSpan(
            ClickSpan(typeface),
            0,
            ssb.length - 5,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return ssb
    }
}
