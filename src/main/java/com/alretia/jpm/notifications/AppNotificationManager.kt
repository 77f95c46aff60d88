/*
 * Keeps push notifications in two places at once: a persistent store reached through
 * NotificationStorageManager, and the Android system tray reached through NotificationManager. An
 * incoming PushNotification is stored first, then turned into a system Notification by
 * PushNotificationConverter and posted under its own notificationId. Reads go to the store and
 * come back either as raw PushNotification objects or wrapped in a PendingNotificationSource,
 * which pairs the notification with a NavigationAction chosen by its runtime type. On Android O
 * and later, the three notification channels are registered when the instance is built, before any
 * notification can be posted through it.
 */
package com.alretia.jpm.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.annotation.RequiresApi
import app.arguments.ArgumentsBuilder
import app.navigation.actions.BeginnersAction
import app.navigation.actions.BenefitDetailAction
import app.navigation.actions.BenefitRedeemAction
import app.navigation.actions.BenefitStoreAction
import app.navigation.actions.BenefitsCatalogAction
import app.navigation.actions.BenefitsHomeAction
import app.navigation.actions.BenefitsViewRefreshAction
import app.navigation.actions.BoxesCanceledTurnAction
import app.navigation.actions.BoxesManagerAction
import app.navigation.actions.BoxesMyTurnsAction
import app.navigation.actions.BoxesMyTurnsAction2
import app.navigation.actions.BoxesShopAction
import app.navigation.actions.BoxesTurnReminderAction
import app.navigation.actions.ChargingStationAction
import app.navigation.actions.CloserStationAction
import app.navigation.actions.CaltaNixAction
import app.navigation.actions.MilaToAction
import app.navigation.actions.DecDevolutionAction
import app.navigation.actions.DecRejectedAction
import app.navigation.actions.DecWalletAction
import app.navigation.actions.DelayedStateAction
import app.navigation.actions.DiscountsManagerAction2
import app.navigation.actions.GaldeLorAction
import app.navigation.actions.FullBenefitsAction
import app.navigation.actions.FullOrderProcessAction
import app.navigation.actions.FullStoreCanceledAction
import app.navigation.actions.FullStoreOrClassicAction
import app.navigation.actions.FullStoreTakeoutAction
import app.navigation.actions.AlraRelAction
import app.navigation.actions.GiftCardDetailAction
import app.navigation.actions.GiftCardNotificationAction
import app.navigation.actions.LockerRoomRedirectAction
import app.navigation.actions.VelneLorByIdAction
import app.navigation.actions.MyFullStoreOrdersAction
import app.navigation.actions.MyPeldavelAction
import app.navigation.actions.MyPeldavelAction2
import app.navigation.actions.MyTeamInvitationAction
import app.navigation.actions.MyTeamInvitationFlagsAction
import app.navigation.actions.NotificationsAction
import app.navigation.actions.OrderDetailAction
import app.navigation.actions.OrderListAction
import app.navigation.actions.OrderListAction2
import app.navigation.actions.OrderListNotificationAction
import app.navigation.actions.PaymentLinkAction
import app.navigation.actions.PointsVelneLorAction
import app.navigation.actions.BelraLioAction
import app.navigation.actions.BelraLioAction2
import app.navigation.actions.QrPermissionsAction
import app.navigation.actions.RatingAction
import app.navigation.actions.SecuritySettingsAction
import app.navigation.actions.SecuritySettingsAction2
import app.navigation.actions.PeldavelAction
import app.navigation.actions.CynoVoShopAction2
import app.navigation.actions.WalletAction
import app.navigation.actions.WalletAction2
import app.navigation.actions.WalletAction3
import app.navigation.actions.WalletWithBundleAction
import app.navigation.actions.YearSummaryAction
import app.navigation.actions.YpfHelpAction
import audio.SoundManager
import app.navigation.NavigationAction
import app.navigation.PendingNotificationSource
import com.alretia.data.notifications.MilaToNotification
import com.alretia.data.notifications.BeginnerNotification
import com.alretia.data.notifications.BoxesAppointmentsNotification
import com.alretia.data.notifications.BoxesCanceledTurnNotification
import com.alretia.data.notifications.BoxesReminderNotification
import com.alretia.data.notifications.CardValidationNotification
import com.alretia.data.notifications.CaltaNixHintNotification
import com.alretia.data.notifications.CaltaNixNotification
import com.alretia.data.notifications.ChargingStationNotification
import com.alretia.data.notifications.ContactUsNotification
import com.alretia.data.notifications.CreateBoxesAppointmentNotification
import com.alretia.data.notifications.DecCashInDevolutionError
import com.alretia.data.notifications.DecCashInDevolutionNotification
import com.alretia.data.notifications.DecCashInNotification
import com.alretia.data.notifications.DecMainScreenNotification
import com.alretia.data.notifications.DeliveryNotification
import com.alretia.data.notifications.DetalleBeneficioTiendaNotification
import com.alretia.data.notifications.DetalleDestacadosTiendaNotification
import com.alretia.data.notifications.DiscountCampaingNotification
import com.alretia.data.notifications.ExpiredGifCardNotification
import com.alretia.data.notifications.FullOrderProcessNotification
import com.alretia.data.notifications.FullStoreCanceledNotification
import com.alretia.data.notifications.FullStoreCanceledNotificationWPts
import com.alretia.data.notifications.FullStoreMyOrdersNotification
import com.alretia.data.notifications.AlraRelBookingCancel
import com.alretia.data.notifications.AlraRelBookingSucess
import com.alretia.data.notifications.AlraRelNotification
import com.alretia.data.notifications.GifCardNotification
import com.alretia.data.notifications.GroupInviteAcceptedNotification
import com.alretia.data.notifications.HomeBoxesNotification
import com.alretia.data.notifications.IdentityValidationNotification
import com.alretia.data.notifications.IntuitivoPaymentSuccessNotification
import com.alretia.data.notifications.ObmeZaRefundAccountMoneyNotification
import com.alretia.data.notifications.ObmeZaRefundCCNotification
import com.alretia.data.notifications.LockerRoomBookingCancel
import com.alretia.data.notifications.LockerRoomBookingSuccess
import com.alretia.data.notifications.LockerRoomNotification
import com.alretia.data.notifications.MSReceptorInvitationNotification
import com.alretia.data.notifications.MapaTiendaNotification
import com.alretia.data.notifications.MyAppointmentsNotification
import com.alretia.data.notifications.MyPaymentsNotification
import com.alretia.data.notifications.MyPeldaVelNotification
import com.alretia.data.notifications.MyPeldavelPSNotification
import com.alretia.data.notifications.NachRefundAccountMoneyNotification
import com.alretia.data.notifications.NachRefundCCNotification
import com.alretia.data.notifications.NewServVirtualNotification
import com.alretia.data.notifications.NewUserInviteTeamNotification
import com.alretia.data.notifications.NotificationsMainScreenNotification
import com.alretia.data.notifications.OrderDetailNotification
import com.alretia.data.notifications.PLinkAccumulationNot
import com.alretia.data.notifications.PediRetiraNotification
import com.alretia.data.notifications.BelraLioNotification
import com.alretia.data.notifications.PromoNotification
import com.alretia.data.notifications.PushNotification
import com.alretia.data.notifications.ReferredNotification
import com.alretia.data.notifications.ReferrerNotification
import com.alretia.data.notifications.SCMultiInvitationNotification
import com.alretia.data.notifications.ScreaningPassNotification
import com.alretia.data.notifications.SecurityAndPasswordsNotification
import com.alretia.data.notifications.ShowCatalogsNotification
import com.alretia.data.notifications.ShowCouponsNotification
import com.alretia.data.notifications.StoreBenefitsNotification
import com.alretia.data.notifications.TransferFormOkNotification
import com.alretia.data.notifications.TransferPointsNotification
import com.alretia.data.notifications.TransferRejectedNotification
import com.alretia.data.notifications.UpdateCardsNotification
import com.alretia.data.notifications.UpdatePasswordNotification
import com.alretia.data.notifications.VendingMachinesPointsAcc
import com.alretia.data.notifications.WalletMainScreenNotification
import com.alretia.data.notifications.WithoutPaymentMethodUserNotification
import com.alretia.data.notifications.WithoutPaymentUserNotification
import com.alretia.data.notifications.YearSummaryNotification
import com.alretia.jpm.R
import javax.inject.Inject

/**
 * Implements NotificationStore by sending every storage operation to NotificationStorageManager
 * and adding the system-tray side itself. The stored record's id, a Long used by the public
 * methods, is separate from the Int notificationId the tray uses, and delete and post steps move
 * between the two.
 */
class AppNotificationManager @Inject constructor(
    private val context: Context,
    private val systemNotFactory: PushNotificationConverter,
    private val notStorageManager: NotificationStorageManager,
    private val soundUtil: SoundManager
) : NotificationStore {

    /**
     * Looked up once per instance and shared by posting, cancelling and channel creation, so every
     * tray operation goes through the same system service.
     */
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Runs during construction, so the channels exist before saveNotification can post anything
     * through this instance.
     */
    init {
        // NotificationChannel exists only from API 26 (O). On older devices no channels are
        // created, and notifications are posted without one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createNotificationChannels()
        }
    }

    /**
     * Persists the notification and, where possible, shows it in the tray. Storage always happens,
     * even when nothing is shown.
     */
    override fun saveNotification(pushNotification: PushNotification) {
        // Storing first means the record stays readable through getNotification and the
        // pending-source methods even if conversion yields nothing.
        notStorageManager.saveNotification(pushNotification)
        val notification = systemNotFactory.convert(pushNotification)
        // Two cases skip the tray. Either the converter returned null, or the notification is a
        // NewServVirtualNotification, which is stored but never shown even when conversion
        // succeeds.
        if (notification != null && pushNotification !is NewServVirtualNotification) {
            // The tray id is the notification's own notificationId, so posting a second
            // notification with the same notificationId replaces the first one on screen rather
            // than adding another.
            notificationManager.notify(pushNotification.notificationId, notification)
        }
    }

    /**
     * Removes a notification from both the tray and the store, given its storage id.
     */
    override fun deleteNotification(id: Long) {
        // The record must be read before it is removed, because the tray id (notificationId) is
        // only known from the stored record. If the id is not found, no tray cancel is attempted.
        notStorageManager.getNotification(id)?.let {
            notificationManager.cancel(it.notificationId)
        }
        // Runs whether or not the lookup above found anything, so deleting an unknown id only
        // reaches the storage manager.
        notStorageManager.removeNotification(id)
    }

    override fun getNotification(id: Long): PushNotification? {
        // A direct read from storage. It returns null when nothing is stored under the id, and it
        // does not touch the tray.
        return notStorageManager.getNotification(id)
    }

    override fun clearAll() {
        // Only the stored records are cleared here; notifications already posted to the tray are
        // not cancelled by this method.
        notStorageManager.clearAll()
    }

    /**
     * Builds a navigation target for one stored notification. It returns null when the id is not
     * stored, and otherwise always returns a source, whose action may still be null.
     */
    override fun getPendingSource(id: Long): PendingNotificationSource? {
        // Uses the default useRawMessage of false. Only BoxesCanceledTurnAction reads that flag,
        // so for every other type the result matches getNextPendingSource for the same
        // notification.
        return notStorageManager.getNotification(id)?.let { wrapNotification(it) }
    }

    override fun setUnreadCount(count: Int) {
        notificationManager.cancel(count)
    }

    /**
     * Wraps the latest pending notification reported by storage, passing useRawMessage as true,
     * and returns null when storage reports none. The flag reaches only the
     * BoxesCanceledTurnNotification branch, where it goes into BoxesCanceledTurnAction.
     */
    override fun getNextPendingSource(): PendingNotificationSource? = notStorageManager.getLatestPendingNotification()?.let { wrapNotification(it, true) }

    // Pairs the notification with the navigation action that matches its type
    private fun wrapNotification(notification: PushNotification, useRawMessage: Boolean = false): PendingNotificationSource {
        // Branches are tested from top to bottom and the first type check that matches decides the
        // action. Types not listed fall to else and get a null action. Several types share one
        // action, for example the three AlraRel types all give AlraRelAction and both
        // refund-account-money types give VelneLorByIdAction with the notification's id. For
        // ShowCatalogsNotification, a null catalogCategory makes Kotlin's nullable toString
        // produce the four-letter string "null" as the catalog argument. For
        // CaltaNixHintNotification, a null hint is passed as an empty string.
        val action: NavigationAction? = when (notification) {
            is PromoNotification -> CloserStationAction()
            is MyAppointmentsNotification -> BoxesMyTurnsAction2()
            is BoxesCanceledTurnNotification -> BoxesCanceledTurnAction(notification,useRawMessage)
            is CreateBoxesAppointmentNotification -> BoxesManagerAction()
            is IdentityValidationNotification -> RatingAction()
            is HomeBoxesNotification -> BoxesShopAction()
            is OrderDetailNotification -> OrderDetailAction(notification)
            is DiscountCampaingNotification -> BenefitsHomeAction()
            is WithoutPaymentMethodUserNotification -> DelayedStateAction()
            is WithoutPaymentUserNotification -> BenefitRedeemAction(notification.idBenefit)
            is UpdateCardsNotification -> WalletAction3()
            is ShowCatalogsNotification -> BenefitsCatalogAction(notification.catalogCategory?.id.toString())
            is BoxesReminderNotification -> BoxesTurnReminderAction()
            is ShowCouponsNotification -> BenefitsViewRefreshAction()
            is PediRetiraNotification -> FullStoreOrClassicAction()
            is StoreBenefitsNotification -> FullBenefitsAction()
            is DetalleBeneficioTiendaNotification -> BenefitDetailAction(notification.storeBenefits.id)
            is FullStoreCanceledNotificationWPts -> FullStoreCanceledAction(notification)
            is FullStoreCanceledNotification -> FullStoreCanceledAction(notification)
            is GifCardNotification -> GiftCardNotificationAction(notification)
            is ExpiredGifCardNotification -> GiftCardDetailAction(notification.data.id)
            is DeliveryNotification -> CynoVoShopAction2()
            is FullOrderProcessNotification -> FullOrderProcessAction(notification)
            is BelraLioNotification -> BelraLioAction(notification)
            is TransferPointsNotification -> BelraLioAction2()
            is MyPeldaVelNotification -> PeldavelAction()
            is MyPeldavelPSNotification -> MyPeldavelAction(notification)
            is WalletMainScreenNotification -> WalletAction()
            is DecMainScreenNotification, is DecCashInNotification -> {
                // DecMainScreenNotification and DecCashInNotification share this branch. Both open
                // the wallet with REDIRECT_TO_DEC set to true in the arguments, unlike
                // WalletMainScreenNotification, which uses WalletAction with no arguments.
                val args = ArgumentsBuilder().putBoolean("REDIRECT_TO_DEC", true)
                // Same action class as the plain wallet branch, told apart only by the arguments
                // built on the line above.
                WalletAction(args)
            }
            is BoxesAppointmentsNotification -> BoxesMyTurnsAction()
            is FullStoreMyOrdersNotification -> MyFullStoreOrdersAction()
            is SecurityAndPasswordsNotification -> SecuritySettingsAction2()
            is NotificationsMainScreenNotification -> NotificationsAction()
            is CaltaNixNotification -> CaltaNixAction(true)
            is UpdatePasswordNotification -> SecuritySettingsAction()
            is CaltaNixHintNotification -> QrPermissionsAction(notification.hint?:"", true)
            is DecCashInDevolutionNotification -> DecDevolutionAction((notification).data)
            is DecCashInDevolutionError -> WalletWithBundleAction(
                ArgumentsBuilder().putInt("START_DESTINATION_ID", R.id.decActivity)
            )
            is NachRefundCCNotification -> OrderListAction()
            is NachRefundAccountMoneyNotification -> VelneLorByIdAction(notification.id)
            is IntuitivoPaymentSuccessNotification -> OrderListAction2()
            is ChargingStationNotification -> ChargingStationAction()
            is AlraRelBookingSucess -> AlraRelAction()
            is AlraRelBookingCancel -> AlraRelAction()
            is AlraRelNotification -> AlraRelAction()
            is LockerRoomBookingSuccess -> LockerRoomRedirectAction()
            is LockerRoomBookingCancel -> LockerRoomRedirectAction()
            is LockerRoomNotification -> LockerRoomRedirectAction()
            is ContactUsNotification -> YpfHelpAction()
            is CardValidationNotification -> WalletAction2()
            is MyPaymentsNotification -> OrderListNotificationAction(true)
            is YearSummaryNotification -> YearSummaryAction()
            is ObmeZaRefundCCNotification -> OrderListNotificationAction()
            is ObmeZaRefundAccountMoneyNotification -> VelneLorByIdAction(notification.id)
            is VendingMachinesPointsAcc -> PointsVelneLorAction(notification.data)
            is PLinkAccumulationNot -> PaymentLinkAction(notification.data)
            is ReferredNotification -> DiscountsManagerAction2()
            is ReferrerNotification -> DiscountsManagerAction2()
            is BeginnerNotification -> BeginnersAction()
            is ScreaningPassNotification -> DecWalletAction()
            is TransferRejectedNotification -> DecRejectedAction()
            is MilaToNotification -> MilaToAction(true)
            is NewUserInviteTeamNotification -> MyTeamInvitationAction(notification.firstName,notification.lastName,notification.invitationId)
            is GroupInviteAcceptedNotification -> MyPeldavelAction2()
            is MSReceptorInvitationNotification -> MyTeamInvitationFlagsAction(notification.firstName,notification.lastName,notification.invitationId, true, null, true)
            is SCMultiInvitationNotification -> MyTeamInvitationFlagsAction(destinationId = R.id.myTeamNotificationFragment)
            is MapaTiendaNotification -> FullStoreTakeoutAction()
            is DetalleDestacadosTiendaNotification -> BenefitStoreAction(notification.storeBenefits.id)
            is TransferFormOkNotification -> GaldeLorAction()
            else -> null
        }
        // The notification is always kept in the source, even when no branch matched and action is
        // null, so callers get the notification data and must handle a missing action themselves.
        return PendingNotificationSource(notification, action)
    }

    /**
     * Public but limited to API 26 and above by the annotation. init only calls it behind the SDK
     * check, and any other caller must make the same check.
     */
    @RequiresApi(value = android.os.Build.VERSION_CODES.O)
    fun createNotificationChannels() {
        // Collects all three channels so the system receives them in a single registration call at
        // the end.
        val notificationChannels: MutableList<NotificationChannel> = ArrayList()

        // Default-importance channel with no custom sound set, so it uses the system's default
        // notification sound. Its name comes from string resources, so it follows the device
        // language.
        NotificationChannel(
            "app_default_sound_channel",
            context.resources.getString(R.string.default_sound_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
            .apply {
                // This channel and the custom-sound channel below share the same description
                // resource, so in system settings they differ only by name and by sound.
                description = context.getString(R.string.sound_notifications_description)
                // Adding inside apply puts the fully configured channel into the list, because
                // description is set first.
                notificationChannels.add(this)
            }

        // Second default-importance channel, which differs from the first by having a custom sound
        // attached.
        NotificationChannel(
            "app_sound_channel",
            context.resources.getString(R.string.sound_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
            .apply {
                // Same description text as the default-sound channel above.
                description = context.getString(R.string.sound_notifications_description)
                // Plays the URI that SoundManager returns for the name notification_sound, with
                // the platform's default notification audio attributes.
                setSound(soundUtil.getResourceUri("notification_sound"), Notification.AUDIO_ATTRIBUTES_DEFAULT)
                // Added second, after the default-sound channel, in the same list order in which
                // the channels are built.
                notificationChannels.add(this)
            }

        // Created with IMPORTANCE_LOW, the only channel here below default importance. Its name
        // and description come from the muted string resources rather than the sound ones.
        NotificationChannel(
            "app_muted_channel",
            context.resources.getString(R.string.muted_channel_name),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            // Uses its own description resource, unlike the two sound channels, which share one.
            description = context.getString(R.string.muted_notifications_description)
            // Gets the same sound URI and audio attributes as app_sound_channel, even though its
            // importance is lower.
            setSound(soundUtil.getResourceUri("notification_sound"), Notification.AUDIO_ATTRIBUTES_DEFAULT)
            // Added last, so the list always holds the three channels in the order default-sound,
            // sound, muted.
            notificationChannels.add(this)
        }

        // Registers every channel in one call. If a channel with the same id already exists,
        // Android updates its name and description but keeps its existing importance and sound, so
        // changes to those values here do not reach channels already created on a device.
        notificationManager.createNotificationChannels(notificationChannels)
    }
}
