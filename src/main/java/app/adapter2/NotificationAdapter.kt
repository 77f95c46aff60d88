/*
 * Feeds notification rows into a SkeletonAdapter by supplying the data holder creation, binding
 * and count hooks it calls. addNotifications appends to the list and makes no notify call itself.
 * Each row shows title, description, date, coupon number and category icon over a background
 * colour from the notification; the coupon block is visible only when isPista is true. Tapping
 * that block calls onCopy with the row position and turns the row background white.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model5.JdsNotification
import app.ui.adapter.SkeletonAdapter
import app.ui.adapter.SkeletonConfig
import app.ui.binding.JdsNotificationBinding
import com.alretia.jpm.R

class NotificationAdapter(adapterConfig: SkeletonConfig, private val onCopy: (Int) -> Unit) :
    SkeletonAdapter(adapterConfig) {

    private val items: MutableList<JdsNotification> = ArrayList()

    override fun bindDataViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as NotificationViewHolder).bind(items[position], position)
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val context = parent.context
        val binding = JdsNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(context, binding, onCopy)
    }

    override fun getDataItemCount(): Int {
        return items.size
    }

    fun addNotifications(notifications: List<JdsNotification>) {
        // Existing items are kept; new ones are added after them, in the given order.
        items.addAll(notifications)
    }

    class NotificationViewHolder(
        private val context: Context,
        private val binding: JdsNotificationBinding,
        private val onCopy: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(jdsNotification: JdsNotification, position: Int) {
            val binding = binding

            binding.root.setBackgroundColor(
                ContextCompat.getColor(context, jdsNotification.colorBg)
            )
            binding.notificationTitleText.text = jdsNotification.title
            binding.notificationDescriptionText.text = jdsNotification.description
            binding.notificationDateText.text = jdsNotification.creationDate
            binding.jdsCodeText.text = jdsNotification.couponNumber
            binding.notificationCodeLayout.visibility =
                if (jdsNotification.isPista) View.VISIBLE else View.GONE
            binding.notificationIcon.background = ContextCompat.getDrawable(
                context,
                jdsNotification.categoryImage
            )

            binding.notificationCodeLayout.setOnClickListener {
                onCopy.invoke(position)
                // Only the view changes colour; the next bind resets it from colorBg, so the white
                // does not survive a rebind unless the item's own colour changes.
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(context, R.color.white)
                )
            }
        }
    }
}
