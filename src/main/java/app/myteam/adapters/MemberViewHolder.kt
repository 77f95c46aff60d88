/*
 * Binds one member row: the name, the avatar, the divider and two actions whose visibility depends
 * on whether the row is the user's own account. The transfer action selects that member through
 * the listener, and the leave action asks to leave the group.
 */
package app.myteam.adapters

import android.view.View
import com.alretia.jpm.utils.AvatarImageLoader
import app.adapter3.BaseItemViewHolder
import app.model.myteam.MemberListener
import app.model.myteam.MyTeamMemberItem
import app.ui.binding.MsDetailGroupBinding
import app.util.view.setGoneIf

class MemberViewHolder(
    binding: MsDetailGroupBinding,
    listener: MemberListener?
) : BaseItemViewHolder(binding, listener) {

    @Suppress("UNUSED_PARAMETER")
    private fun onTransferClicked(member: MyTeamMemberItem, view: View?) {
        (itemFactoryValue as MemberListener?)?.also {
            it.onMemberSelected(member)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onLeaveClicked(view: View?) {
        (itemFactoryValue as MemberListener?)?.also {
            it.onLeaveGroupClick()
        }
    }

    fun bindMember(member: MyTeamMemberItem, withDivider: Boolean): MyTeamMemberItem {
        val memberBinding = binding as MsDetailGroupBinding
        memberBinding.also {
            it.memberName.text = member.fullName
            // Both click listeners are set again on every bind, so a recycled row always reports
            // the member it currently shows.
            it.transferAction.setOnClickListener { view -> onTransferClicked(member, view) }
            it.leaveAction.setOnClickListener { view -> onLeaveClicked(view) }
            // Exactly one action shows per row: the own account shows only leave, and any other
            // member shows only transfer.
            setGoneIf(view = it.transferAction, condition = member.isUserAccount)
            setGoneIf(view = it.leaveAction, condition = !member.isUserAccount)

            val memberAvatar = it.profileIcon
            val bytes = member.profileImg
            // Uses stored image bytes when present; otherwise it draws initials on the member's
            // color, and a null color gives the view a null bitmap.
            if (bytes != null) {
                AvatarImageLoader.loadImage(memberAvatar.context, bytes, memberAvatar)
            } else {
                val avatarColor = member.color?.let { color ->
                    AvatarImageLoader.createLetterAvatar(it.root.context, "${member.firstName.firstOrNull()}${member.lastName.firstOrNull()}", color)
                }
                memberAvatar.setImageBitmap(avatarColor)
            }

            setGoneIf(view = it.rowDivider, condition = !withDivider)
        }
        return member
    }
}
