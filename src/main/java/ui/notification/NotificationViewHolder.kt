/*
 * Binds one notification row. bind sets the background from the read flag, loads the image or a
 * default icon, and fills or hides the date, title and message. It then wires either a row tap for
 * inbox items or category buttons for the others. Every click handler reaches itemFactory through
 * safe calls, so with a null factory clicks do nothing.
 */
package ui.notification

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alretia.jpm.R
import com.alretia.jpm.utils.HideViewOnLoadCallback
import com.alretia.jpm.utils.AvatarImageLoader.loadImageOrNotifySuccess
import app.util.view.makeGone
import app.util.view.makeVisible
import app.notification2.BaseNotification
import app.notification2.Notification as Notification2
import app.notification2.NotificationActions
import app.ui.binding.NotificationItemBinding

internal class NotificationViewHolder(
    private val context: Context,
    override val binding: NotificationItemBinding,
    itemFactory: NotificationActions?
) : BindingViewHolder(binding, itemFactory) {

    /**
     * bind calls this first so buttons from an earlier bind of this holder never linger.
     * bindAction also falls back to it for unknown categories.
     */
    private fun hideActions() {
        binding.action1.makeGone()
        binding.action2.makeGone()
    }

    /**
     * Gift card categories get a single button, which tracks the view and then opens discounts
     * with genericData.
     */
    private fun showGiftcardActions(item: Notification2) {
        with(binding.action2) {
            makeGone()
        }
        with(binding.action1) {
            makeVisible()
            setText(R.string.not_gc_see_more)
            setOnClickListener {
                (itemFactory as NotificationActions?)?.trackMarketingView(item.idInbox)
                itemFactory?.openDiscounts(item.genericData)
            }
        }
    }

    /**
     * Both buttons show here. action2 keeps its layout text, and each button tracks the view
     * before dismissing the dialog or closing the overlay.
     */
    private fun showDiscountActions(item: Notification2) {
        with(binding.action2) {
            makeVisible()
            setOnClickListener {
                (itemFactory as NotificationActions?)?.trackMarketingView(item.idInbox)
                itemFactory?.dismissDialog()
            }
        }
        with(binding.action1) {
            makeVisible()
            setText(R.string.see_closer_station_u)
            setOnClickListener {
                (itemFactory as NotificationActions?)?.trackMarketingView(item.idInbox)
                itemFactory?.closeOverlay()
            }
        }
    }

    private fun showUpdateCardAction(item: Notification2) {
        with(binding.action2) {
            makeGone()
        }
        with(binding.action1) {
            makeVisible()
            setText(R.string.update_card_u)
            setOnClickListener {
                (itemFactory as NotificationActions?)?.trackMarketingView(item.idInbox)
                itemFactory?.openWallet()
            }
        }
    }

    /**
     * Needs no item data, and this button does no view tracking.
     */
    private fun showYearSummaryAction() {
        with(binding.action2) {
            makeGone()
        }
        with(binding.action1) {
            makeVisible()
            setText(R.string.ys_notification_link_txt)
            setOnClickListener {
                (itemFactory as NotificationActions?)?.onYearSummaryClick()
            }
        }
    }

    /**
     * Category matching is exact and case-sensitive. For example, "giftcard_expired" falls to
     * else, and both buttons stay gone.
     */
    private fun bindAction(item: Notification2) {
        when (item.category) {
            "DISCOUNTS_ON_STATION" -> showDiscountActions(item)
            "GIFTCARD_FEATURED_PROMOTION" -> showGiftcardActions(item)
            "GIFTCARD_EXPIRED" -> showGiftcardActions(item)
            "UPDATE_CARDS" -> showUpdateCardAction(item)
            "YEAR_SUMMARY" -> showYearSummaryAction()
            else -> hideActions()
        }
    }

    /**
     * An empty string hides the view instead of leaving a blank gap. Any other text shows the
     * view, which undoes an earlier hide.
     */
    private fun setTextOrHide(view: TextView, text: String) {
        if (text.isEmpty()) {
            view.makeGone()
        } else {
            view.makeVisible()
            view.text = text
        }
    }

    /**
     * Only an exactly empty URL counts as missing. In that case the loader is hidden and the
     * default icon drawn; otherwise loading starts with a callback built on the loader view.
     */
    private fun loadImage(url: String, b: NotificationItemBinding) {
        if (url != "") {
            loadImageOrNotifySuccess(url, b.image, HideViewOnLoadCallback(b.imageLoader))
        } else {
            b.imageLoader.visibility = View.GONE
            b.image.setImageResource(R.drawable.ic_default_notification)
        }
    }

    /**
     * Items that are not Notification2 leave the views as they were. For example, an unread item
     * with a null idInbox and category UPDATE_CARDS gets the unread background and the update-card
     * button, but no row tap.
     */
    fun bind(item: BaseNotification) {
        if (item is Notification2) {
            with(binding) {
                root.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (item.readStatus) R.color.white else R.color.background_blue_light
                    )
                )
                loadImage(item.imageUrl, binding)
                setTextOrHide(binding.date, item.date)
                setTextOrHide(binding.title, item.title)
                setTextOrHide(binding.message, item.message)
                hideActions()
                // Inbox notifications open on tap; the others get category actions instead
                if (item.idInbox != null) {
                    root.setOnClickListener {
                        openLink(item.readStatus, item.idInbox!!, item.genericData)
                    }
                } else {
                    // Clearing the listener stops a tap handler left by an earlier inbox item on
                    // this holder from firing for this one.
                    root.setOnClickListener(null)
                    bindAction(item)
                }
            }
        }
    }

    /**
     * Tracking runs first. onStart2 is called only for unread items, and genericData without the
     * scheme prefix, such as an https link, is tracked but never opened.
     */
    private fun openLink(isRead: Boolean, idInbox: String, genericData: String) {
        (itemFactory as NotificationActions?)?.trackMarketingView(idInbox)
        if (!isRead) itemFactory?.onStart2()
        // Only app deep links are forwarded
        if (genericData.startsWith("ypfjpm://")) {
            itemFactory?.openDeepLink(genericData)
        }
    }

}
