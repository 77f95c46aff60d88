/*
 * Header row holder. bindItem sets the text only for a Title item; any other BaseNotification
 * leaves the previous text showing.
 */
package ui.notification

import app.notification2.BaseNotification
import app.notification2.Title
import app.ui.binding.NotificationTitleBinding

internal class TextNotificationViewHolder(override val binding: NotificationTitleBinding) :
    BindingViewHolder(binding, null) {

    fun bindItem(item: BaseNotification) = with(binding) {
        if (item is Title) {
            textView.text = item.title
        }
    }
}
