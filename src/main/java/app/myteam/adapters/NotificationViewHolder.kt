/*
 * Binds one invitation row: the title, the date, the divider and a join button whose background,
 * enabled state and click all come from the item.
 */
package app.myteam.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import app.adapter3.BaseItemViewHolder
import app.invite.InviteListener
import app.model.peldavel.SelectableItem
import app.ui.binding.TeamInviteNotificationBinding
import app.util.view.setGoneIf

class NotificationViewHolder(
    binding: TeamInviteNotificationBinding,
    listener: InviteListener?,
    private val context: Context
) : BaseItemViewHolder(binding, listener) {

    @Suppress("UNUSED_PARAMETER")
    private fun onItemClicked(data: SelectableItem, position: Int, view: View?) {
        (itemFactoryValue as InviteListener?)?.also {
            it.onInvitationClicked(data.id, data.name, position)
        }
    }

    /**
     * The row position is handed to onInvitationClicked together with the invite id and name.
     */
    fun bindNotification(data: SelectableItem, withDivider: Boolean, position: Int) {
        val notificationBinding = binding as TeamInviteNotificationBinding
        notificationBinding.also {
            it.titleText.text = data.title
            it.dateText.text = data.date

            setGoneIf(view = it.dividerView, condition = !withDivider)

            // data.count is passed as a drawable resource id for the button background.
            it.teamJoinText.background = ContextCompat.getDrawable(context, data.count)
            // A selected item leaves the button disabled, so it cannot be tapped again.
            it.teamJoinText.isEnabled = !data.isSelected
            // The click uses the position from this holder's latest bind.
            it.teamJoinText.setOnClickListener { view -> onItemClicked(data, position, view) }
        }
    }
}
