/*
 * Does all its work in the constructor. It counts unread notifications, reports the count, and
 * opens one dialog if an unread gift-card promotion exists. Callbacks run synchronously during
 * construction: countListener first, then openDialogGifCard. The dialog's button passes the same
 * notification to openGiftCardDetail.
 */
package app.presentation.mapper

import androidx.annotation.DrawableRes
import app.android.resources.ResourceAccess
import app.dialog2.TutorialDialogConfig
import com.alretia.data.model.notifications.domain.NotificationDM
import com.alretia.data.model.notifications.domain.NotificationWrapperDM
import com.alretia.jpm.R

class GiftCardNotificationHandler(
    notificationWrappers: NotificationWrapperDM,
    private val resources: ResourceAccess,
    private val countListener: (Int) -> Unit,
    private val openGiftCardDetail: (NotificationDM) -> Unit,
    private val openDialogGifCard: (TutorialDialogConfig.Builder, NotificationDM) -> Unit
){
    init {
        // Busco el count de notificaciones no leidas
        var count: Int = 0

        // Me quedo con la última notificacion de GiftCard que NO esté leída
        var giftCardFeaturedNotification: NotificationDM? = null
        // Every unread notification is counted. Among unread ones with category
        // GIFTCARD_FEATURED_PROMOTION, the last in list order wins, so at most one dialog opens.
        for (notification in notificationWrappers.data) {
            if (!notification.readStatus) {
                count++
                if ("GIFTCARD_FEATURED_PROMOTION" == notification.category) {
                    giftCardFeaturedNotification = notification
                }
            }
        }

        countListener(count)

        // Me aseguro de solo abrir un Dialog
        if(giftCardFeaturedNotification != null){
            val t = giftCardFeaturedNotification

            // Imagenes y colores hardcodeados según el lugar
            var color = R.color.app_benefit_purple
            // The place sets both image and color: FUEL gives gray, BOXES blue and STORE green.
            // Any other place keeps purple with the default image.
            @DrawableRes val image = when (t.place) {
                "FUEL" ->{
                    color = R.color.app_benefit_gray
                    R.drawable.ic_giftcard_playa
                }
                "BOXES" ->{
                    color = R.color.app_benefit_blue
                    R.drawable.ic_giftcard_boxes
                }
                "STORE" ->{
                    color = R.color.app_benefit_green
                    R.drawable.ic_giftcard_full
                }
                else -> R.drawable.ic_giftcard_default
            }

            // The unread count goes to the dialog as its extra value, and the notification is
            // passed as the second argument.
            openDialogGifCard(
                    TutorialDialogConfig.Builder()
                            .setButtonLabel(resources.getString(R.string.not_gc_see_more_btn_dialog))
                            .setImageRes(image)
                            .setExtraRes(count)
                            .setTitle(t.title)
                            .setMessage(t.message)
                            .setColorRes(color)
                            .setButtonAction {
                                openGiftCardDetail(t) },
                            t
            )
        }
    }
}
