/*
 * Fills a single invitation card from a ProgressCardItem by writing eight of its fields straight
 * into the inflated binding, with no branching and no state kept between binds.
 */
package app.myteam.adapters

import app.adapter3.BaseItemViewHolder
import app.model.myteam.MyTeamListener
import app.model.myteam.ProgressCardItem
import app.ui.binding.PeldavelInvitationItemBinding

class InviteViewHolder(viewBinding: PeldavelInvitationItemBinding, listener: MyTeamListener?) :
    BaseItemViewHolder(viewBinding, listener) {

    fun bindInvite(data: ProgressCardItem) {
        val binding = binding as PeldavelInvitationItemBinding
        // Here progress and total are used as drawable resource ids, not as numbers.
        binding.inviteImage.setImageResource(data.progress)
        binding.inviteTitle.text = data.titleCount
        binding.inviteDays.text = data.numberCount
        binding.inviteDescription.text = data.description
        binding.teamInviteImage.setImageResource(data.total)
        binding.teamInviteTitle.text = data.titleContext
        binding.teamInviteDescription.text = data.descriptionContext
        binding.teamInviteEndDescription.text = data.textBottom
    }
}
