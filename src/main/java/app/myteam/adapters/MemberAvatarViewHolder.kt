/*
 * Binds one member avatar in the team strip and sends taps on it to the listener, except for the
 * user's own account.
 */
package app.myteam.adapters

import android.view.View
import com.alretia.jpm.utils.AvatarImageLoader
import de.hdodenhof.circleimageview.CircleImageView
import app.adapter3.BaseItemViewHolder
import app.model.myteam.MyTeamListener
import app.model.myteam.MyTeamMemberItem
import app.ui.binding.MemberTeamGroupBinding

class MemberAvatarViewHolder(binding: MemberTeamGroupBinding, listener: MyTeamListener?) : BaseItemViewHolder(binding, listener) {

    @Suppress("UNUSED_PARAMETER")
    private fun onAvatarClicked(info: MyTeamMemberItem, view: View?) {
        if (!info.isUserAccount) {
            (itemFactoryValue as MyTeamListener?)?.onMemberAvatarClicked(memberInfo = info)
        }
    }

    fun bindAvatar(info: MyTeamMemberItem): CircleImageView {
        val memberBinding = binding as MemberTeamGroupBinding

        val memberAvatar = memberBinding.myProfileIcon
        val bytes = info.profileImg
        // Stored image bytes take precedence; without them the avatar is drawn as letters from the
        // first characters of the first and last names on the member's color.
        if (bytes != null) {
            AvatarImageLoader.loadImage(memberAvatar.context, bytes, memberAvatar)
        } else {
            val avatarColor = info.color?.let { color ->
                AvatarImageLoader.createLetterAvatar(
                    memberBinding.root.context,
                    "${info.firstName.firstOrNull()}${info.lastName.firstOrNull()}",
                    color
                )
            }
            // When color is null, no letter avatar is made and the view is given a null bitmap.
            memberAvatar.setImageBitmap(avatarColor)
        }
        memberAvatar.setOnClickListener { onAvatarClicked(info, it) }

        return memberAvatar
    }
}
