package app.model.myteam

import app.screen.BaseNavigationView

/** What the team screen's rows report back: a goal opened, a member or the add button tapped, a finished goal's two buttons. */
interface MyTeamListener : BaseNavigationView {
    fun onGoalToggled(position: Int)
    fun onMemberAvatarClicked(memberInfo: MyTeamMemberItem)
    fun onAddMemberClicked()
    fun onPrimaryAction()
    fun onSecondaryAction()
}
