/*
 * Maps one incoming push message, given as a type key, a title, a body and a serialized data
 * string, to the matching PushNotification subclass, or to null when the type is not handled.
 * createNotification is the single entry point: it switches on the exact type string. Only some
 * branches call the serializer, to turn data into a payload model that is handed to the
 * notification or read for a few fields. Two branches also reach outside the message:
 * VOLUNTARY_IDENTITY_VALIDATION checks a feature flag and writes session preferences, and
 * WELCOME_NOTIFICATION rewrites its text from localized strings and the session user's first name.
 * The three injected collaborators are the only state kept between calls.
 */
package com.alretia.jpm.notifications;

import android.content.Context;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.model.boxes.entity.turnslist.BoxesTurnInListDM;
import com.alretia.data.model.caltanix.CaltaNixData;
import com.alretia.data.model.dec.entity.DecDataDevolutionEntity;
import com.alretia.data.model.full.entity.FullOrderData;
import com.alretia.data.model.velnelor.OrderDetailVelneLorDMMapper;
import com.alretia.data.model.msmyteam.MSInvitationGroupData;
import com.alretia.data.model.fentevo.push.NachRefundPushDataModel;
import com.alretia.data.model.orders.detail.OldPaymentPayload;
import com.alretia.data.model.orders.detail.domian.SrvClbPtsDM;
import com.alretia.data.model.belralio.SrvClbPtsMoveData;
import com.alretia.data.model.promotions.catalog.Benefit;
import com.alretia.data.model.promotions.catalog.CatalogCategory;
import com.alretia.data.model.cynovo.CynoVoBenefitResponseDM;
import com.alretia.data.notifications.MilaToNotification;
import com.alretia.data.notifications.BeginnerNotification;
import com.alretia.data.notifications.BoxesAppointmentsNotification;
import com.alretia.data.notifications.BoxesCanceledTurnNotification;
import com.alretia.data.notifications.BoxesReminderNotification;
import com.alretia.data.notifications.CardValidationNotification;
import com.alretia.data.notifications.CaltaNixHintNotification;
import com.alretia.data.notifications.CaltaNixNotification;
import com.alretia.data.notifications.ChargingStationNotification;
import com.alretia.data.notifications.ContactUsNotification;
import com.alretia.data.notifications.CreateBoxesAppointmentNotification;
import com.alretia.data.notifications.DecCashInDevolutionError;
import com.alretia.data.notifications.DecCashInDevolutionNotification;
import com.alretia.data.notifications.DecCashInNotification;
import com.alretia.data.notifications.DecMainScreenNotification;
import com.alretia.data.notifications.DefaultNotification;
import com.alretia.data.notifications.DeliveryNotification;
import com.alretia.data.notifications.DestacadosTiendaNotification;
import com.alretia.data.notifications.DetalleBeneficioTiendaNotification;
import com.alretia.data.notifications.DetalleDestacadosTiendaNotification;
import com.alretia.data.notifications.DiscountCampaingNotification;
import com.alretia.data.notifications.DiscountPromotionNotification;
import com.alretia.data.notifications.ExpiredGifCardNotification;
import com.alretia.data.notifications.FullOrderProcessNotification;
import com.alretia.data.notifications.FullStoreCanceledNotification;
import com.alretia.data.notifications.FullStoreCanceledNotificationWPts;
import com.alretia.data.notifications.FullStoreMyOrdersNotification;
import com.alretia.data.notifications.AlraRelBookingCancel;
import com.alretia.data.notifications.AlraRelBookingSucess;
import com.alretia.data.notifications.AlraRelNotification;
import com.alretia.data.notifications.GifCardNotData;
import com.alretia.data.notifications.GifCardNotification;
import com.alretia.data.notifications.GroupInviteAcceptedNotification;
import com.alretia.data.notifications.HomeBoxesNotification;
import com.alretia.data.notifications.HomeTiendasNotification;
import com.alretia.data.notifications.IdentityValidationNotification;
import com.alretia.data.notifications.IntuitivoPaymentErrorNotification;
import com.alretia.data.notifications.IntuitivoPaymentSuccessNotification;
import com.alretia.data.notifications.ObmeZaRefundAccountMoneyNotification;
import com.alretia.data.notifications.ObmeZaRefundCCNotification;
import com.alretia.data.notifications.LockerRoomBookingCancel;
import com.alretia.data.notifications.LockerRoomBookingSuccess;
import com.alretia.data.notifications.LockerRoomNotification;
import com.alretia.data.notifications.MSReceptorInvitationNotification;
import com.alretia.data.notifications.MapaTiendaNotification;
import com.alretia.data.notifications.MyAppointmentsNotification;
import com.alretia.data.notifications.MyPaymentsNotification;
import com.alretia.data.notifications.MyPeldaVelNotification;
import com.alretia.data.notifications.MyPeldavelPSNotification;
import com.alretia.data.notifications.NachRefundAccountMoneyNotification;
import com.alretia.data.notifications.NachRefundCCNotification;
import com.alretia.data.notifications.NewServVirtualNotification;
import com.alretia.data.notifications.NewUserInviteTeamNotification;
import com.alretia.data.notifications.NotificationsMainScreenNotification;
import com.alretia.data.notifications.OrderDetailNotification;
import com.alretia.data.notifications.PLinkAccumulationNot;
import com.alretia.data.notifications.PediRetiraNotification;
import com.alretia.data.notifications.BelraLioNotification;
import com.alretia.data.notifications.PromoNotification;
import com.alretia.data.notifications.PushNotification;
import com.alretia.data.notifications.ReferredNotification;
import com.alretia.data.notifications.ReferrerNotification;
import com.alretia.data.notifications.SCMultiInvitationNotification;
import com.alretia.data.notifications.ScreaningPassNotification;
import com.alretia.data.notifications.SecurityAndPasswordsNotification;
import com.alretia.data.notifications.ShowCatalogsNotification;
import com.alretia.data.notifications.ShowCouponsNotification;
import com.alretia.data.notifications.StoreBenefitsNotification;
import com.alretia.data.notifications.TransferFormOkNotification;
import com.alretia.data.notifications.TransferPointsNotification;
import com.alretia.data.notifications.TransferRejectedNotification;
import com.alretia.data.notifications.UnRegisteredUserNotification;
import com.alretia.data.notifications.UpdateCardsNotification;
import com.alretia.data.notifications.UpdatePasswordNotification;
import com.alretia.data.notifications.VendingMachinesPointsAcc;
import com.alretia.data.notifications.WalletMainScreenNotification;
import com.alretia.data.notifications.WithoutPaymentMethodUserNotification;
import com.alretia.data.notifications.WithoutPaymentUserNotification;
import com.alretia.data.notifications.YearSummaryNotification;
import com.alretia.jpm.R;

import javax.inject.Inject;

import app.build.FeatureFlag;
import app.environment.SessionManager;

public class NotificationFactory {
    /**
     * Used only by the WELCOME_NOTIFICATION branch, to resolve the two localized strings that
     * replace the pushed title and body.
     */
    private final Context context;
    /**
     * Read for the DNI_VALIDATION_SUSPICIOUS_VOLUNTARY flag and written with a flag and a string
     * preference in the voluntary identity branch; it is also read for the current user's first
     * name when the welcome notification is built.
     */
    private final SessionManager userSession;
    /**
     * Parses the data argument into a typed payload for the branches that need more than title and
     * body; branches that ignore data never call it.
     */
    private final Serializer serializer;

    /**
     * Built through dependency injection; NotificationFactoryProvider in this package calls this
     * constructor with the three collaborators in this order.
     */
    @Inject
    public NotificationFactory(Context context, SessionManager userSession, Serializer serializer) {
        this.context = context;
        this.userSession = userSession;
        this.serializer = serializer;
    }

    /**
     * Returns a new notification for each recognised type, with the first constructor argument
     * chosen per type: most types share one value, a few use their own, and
     * CANCEL_BOXES_APPOINTMENT computes it from the clock. Callers must handle a null result,
     * which comes from the default branch and from VOLUNTARY_IDENTITY_VALIDATION when its feature
     * flag is off. Only the payload-carrying branches read data; the rest ignore it.
     */
    public PushNotification createNotification(String type, String title,
                                               String body, String data) {
        // type must be non-null, since a Java switch on a String throws NullPointerException for
        // null; labels match by exact, case-sensitive equality, so for example "wallet" reaches
        // default and yields null.
        switch (type) {
            // The invitation id and the first and last name are read from the payload and passed
            // as three separate values; the payload object itself is not kept.
            case "GROUP_ACCOUNT_INVITATION":
                MSInvitationGroupData accountInvitationData = serializer.deserialize(data, MSInvitationGroupData.class);
                return new MSReceptorInvitationNotification(128,
                        type, title, body, accountInvitationData.getInvitationId(),
                        accountInvitationData.getFirstName(), accountInvitationData.getLastName());

            case "AMERICA_CUP_2024_LOTTERY":
                return new MilaToNotification(125, type, title, body);

            // Session state is stored only when the flag is available. The
            // OPTIONAL_IDENTITY_VERIFICATION flag is set to true and the pushed body is saved
            // under OPTIONAL_IDENTITY_VALIDATION_MESSAGE before the notification is built. The
            // message is therefore kept in the session whatever the caller does with the returned
            // notification.
            case "VOLUNTARY_IDENTITY_VALIDATION":
                if (userSession.getConfigStore().isAvailable(FeatureFlag.DNI_VALIDATION_SUSPICIOUS_VOLUNTARY)) {
                    userSession.putFlag("OPTIONAL_IDENTITY_VERIFICATION", true);
                    userSession.putStringPref("OPTIONAL_IDENTITY_VALIDATION_MESSAGE", body);
                    return new IdentityValidationNotification(125, type, title, body);
                } else {
                    // With the flag off, nothing is written to the session and no notification is
                    // produced.
                    return null;
                }

            // Like most branches below, this one passes only type, title and body, so data is
            // ignored.
            case "PAYMENT_INTUITIVO_ERROR":
                return new IntuitivoPaymentErrorNotification(125,
                        type, title, body);

            case "POINTS_TRANSFER_TO_USER":
                return new TransferPointsNotification(125,
                        type, title, body);

            case "PUSH_REJECTED_TRANSFER":
                return new TransferRejectedNotification(125,
                        type, title, body);

            case "GROUP_INVITATION_ACCEPTED":
                return new GroupInviteAcceptedNotification(125,
                        type, title, body);

            // Reads the same payload class and the same three fields as GROUP_ACCOUNT_INVITATION,
            // but builds a different notification class with a different first argument; the
            // _GENERIC variant below ignores data.
            case "GROUP_NOT_PARTNER_ACCOUNT_INVITATION":
                MSInvitationGroupData notAccountInvitationData = serializer.deserialize(data, MSInvitationGroupData.class);
                return new NewUserInviteTeamNotification(125,
                        type, title, body, notAccountInvitationData.getInvitationId(),
                        notAccountInvitationData.getFirstName(), notAccountInvitationData.getLastName());

            case "GROUP_NOT_PARTNER_ACCOUNT_INVITATION_GENERIC":
                return new SCMultiInvitationNotification(125,
                        type, title, body);

            case "PAYMENT_INTUITIVO_SUCCESS":
                return new IntuitivoPaymentSuccessNotification(125,
                        type, title, body);

            case "SHOW_BENEFIT_CATALOG":
                // When deserialization yields null, the notification gets a fresh empty
                // CatalogCategory instead, so ShowCatalogsNotification never receives null from
                // this branch.
                CatalogCategory catalogData = serializer.deserialize(data, CatalogCategory.class);
                return new ShowCatalogsNotification(133,
                        type, title, body, catalogData != null ? catalogData : new CatalogCategory());

            case "SHOW_COUPONS":
                return new ShowCouponsNotification(136,
                        type, title, body);

            case "CENTURY_GAME":
                return new CaltaNixNotification(125,
                        type, title, body);

            case "UPDATE_CARDS":
                return new UpdateCardsNotification(132,
                        type, title, body);

            case "UPDATE_STRONG_PASSWORD":
                return new UpdatePasswordNotification(125,
                        type, title, body);

            case "DISCOUNTS_ON_STATION":
                return new PromoNotification(122,
                        type, title, body);

            case "CHARGING_STATION":
                return new ChargingStationNotification(125,
                        type, title, body);

            case "DISCOUNT_PROMOTION123":
                return new DiscountPromotionNotification(126,
                        type, title, body);

            case "USER_WITHOUT_PAYMENT":
                // Only the benefit's id is passed on, held in benefitName; a null payload gives
                // the empty string rather than null.
                Benefit benefit = serializer.deserialize(data, Benefit.class);
                String benefitName = benefit != null ? benefit.getId() : "";
                return new WithoutPaymentUserNotification(125,
                        type, title, body, benefitName);

            case "LOCKER_ROOM":
                return new LockerRoomNotification(125,
                        type, title, body);

            // The first argument comes from the clock instead of a fixed value. The cast narrows
            // the millisecond count to its low 32 bits first, then 134 is added in int arithmetic,
            // so the result can be negative and can wrap. For example, low bits of 1000 give 1134.
            // The deserialized turn is passed on as is.
            case "CANCEL_BOXES_APPOINTMENT":
                BoxesTurnInListDM boxesTurnInListDM = serializer.deserialize(data, BoxesTurnInListDM.class);
                // time-based id so each cancellation gets its own notification
                int notificationID = (int) System.currentTimeMillis() + 134;
                return new BoxesCanceledTurnNotification(notificationID, type, title, body, boxesTurnInListDM);

            case "MY_WALLET":
                return new CardValidationNotification(125,
                        type, title, body);

            // The pushed title and body reach the constructor but are then replaced on the
            // returned object. The title becomes a localized string formatted with the session
            // user's first name, and the message becomes a second localized string. This branch
            // therefore needs user data to be present in the session.
            case "WELCOME_NOTIFICATION":
                PushNotification newServVirtualNotification = new NewServVirtualNotification(125,
                        type, title, body);
                newServVirtualNotification.setTitle(context.getString(R.string.new_serv_virtual_notification_text,
                        (userSession.getUserData().getFirstName())));
                newServVirtualNotification.setMessage(context.getString(R.string.new_serv_virtual_notification_extra_text));
                return newServVirtualNotification;

            case "REFERRED_NOTIFICATION":
                return new ReferredNotification(125,
                        type, title, body);

            case "REFERRER_NOTIFICATION":
                return new ReferrerNotification(125,
                        type, title, body);

            case "MY_PELDAVEL_MAIN_SCREEN":
                return new MyPeldaVelNotification(125,
                        type, title, body);

            case "STARTERS":
                return new BeginnerNotification(125,
                        type, title, body);

            case "DELIVERY":
                return new DeliveryNotification(125,
                        type, title, body);

            case "SHOW_MY_APPOINTMENTS":
                return new MyAppointmentsNotification(125,
                        type, title, body);

            case "USER_WITHOUT_PAYMENT_METHOD":
                return new WithoutPaymentMethodUserNotification(125,
                        type, title, body);

            case "CONTACT_US":
                return new ContactUsNotification(125,
                        type, title, body);

            case "FULL_WORK":
                return new AlraRelNotification(125,
                        type, title, body);

            case "PAYMENT_LINKS":
                return new MyPaymentsNotification(125,
                        type, title, body);
            case "VENDING_MACHINES_POINTS_ACCUMULATION":
                // The parsed points payload is handed to the notification as is;
                // PAYMENT_LINKS_POINTS_ACCUMULATION parses the same class but builds
                // PLinkAccumulationNot with a different first argument.
                SrvClbPtsDM vMSrvClbPtsDM = serializer.deserialize(data, SrvClbPtsDM.class);
                return new VendingMachinesPointsAcc(139,
                        type, title, body, vMSrvClbPtsDM);

            case "CREATE_APPOINTMENT":
                return new CreateBoxesAppointmentNotification(135,
                        type, title, body);

            case "LOCKER_ROOM_BOOKING_SUCCESS":
                return new LockerRoomBookingSuccess(125,
                        type, title, body);

            case "DISCOUNTS_CAMPAIGN":
                return new DiscountCampaingNotification(126,
                        type, title, body);

            case "LOCKER_ROOM_BOOKING_CANCEL":
                return new LockerRoomBookingCancel(125,
                        type, title, body);

            case "FULL_WORK_BOOKING_SUCCESS":
                return new AlraRelBookingSucess(125,
                        type, title, body);

            case "FULL_WORK_BOOKING_CANCEL":
                return new AlraRelBookingCancel(125,
                        type, title, body);

            case "DEC_YPF_NOTIFICATION_REFUND_OK":
                // Only this DEC_YPF branch parses data; the other DEC_YPF cases carry just title
                // and body.
                DecDataDevolutionEntity dataDevolution = serializer.deserialize(data, DecDataDevolutionEntity.class);
                return new DecCashInDevolutionNotification(125,
                        type, title, body, dataDevolution);

            case "DEC_YPF_NOTIFICATION_ONBOARDING_RETRY_OK":
                return new ScreaningPassNotification(125,
                        type, title, body);

            case "DEC_YPF_NOTIFICATION_CASHIN":
                return new DecCashInNotification(125,
                        type, title, body);

            case "DEC_YPF_NOTIFICATION_REFUND_ERROR":
                return new DecCashInDevolutionError(125,
                        type, title, body);

            case "DEC_MAIN_SCREEN":
                return new DecMainScreenNotification(125,
                        type, title, body);

            case "FULL_STORE_HOME":
                return new HomeTiendasNotification(125,
                        type, title, body);

            case "FULL_STORE_MY_ORDERS":
                return new FullStoreMyOrdersNotification(125,
                        type, title, body);

            // Both cancel branches read the same payload class and pass only its payment intention
            // id. They differ in the notification class and in the trailing boolean, which is
            // false here and true for FULL_STORE_CANCEL_WITH_POINTS.
            case "FULL_STORE_CANCEL_WITHOUT_POINTS":
                FullOrderData fullOrderDataWoPts = serializer.deserialize(data, FullOrderData.class);
                return new FullStoreCanceledNotification(151,
                        type, title, body, fullOrderDataWoPts.getPaymentIntentionId(),
                        false);

            case "FULL_STORE_CANCEL_WITH_POINTS":
                FullOrderData fullOrderDataWPts = serializer.deserialize(data, FullOrderData.class);
                return new FullStoreCanceledNotificationWPts(151,
                        type, title, body, fullOrderDataWPts.getPaymentIntentionId(),
                        true);

            case "FULL_STORE_FEATURED":
                return new DestacadosTiendaNotification(125,
                        type, title, body);

            case "FULL_STORE_MAP":
                return new MapaTiendaNotification(125,
                        type, title, body);

            // Two labels share one parse into CynoVoBenefitDM, and the type check below then picks
            // the notification class. Any label added here other than FULL_STORE_BENEFIT_DETAIL
            // falls into the else and gets DetalleDestacadosTiendaNotification.
            case "FULL_STORE_BENEFIT_DETAIL":
            case "FULL_STORE_FEATURED_DETAIL":
                CynoVoBenefitResponseDM.CynoVoBenefitDM fUllStoreBenefitDetailEntity =
                        serializer.deserialize(data, CynoVoBenefitResponseDM.CynoVoBenefitDM.class);
                if (type.equals("FULL_STORE_BENEFIT_DETAIL")) {
                    return new DetalleBeneficioTiendaNotification(125,
                            type, title, body, fUllStoreBenefitDetailEntity);
                } else {
                    return new DetalleDestacadosTiendaNotification(125,
                            type, title, body, fUllStoreBenefitDetailEntity);
                }

            case "FULL_STORE_BENEFITS":
                return new StoreBenefitsNotification(125,
                        type, title, body);

            case "BOXES_MY_APPOINTMENTS":
                return new BoxesAppointmentsNotification(125,
                        type, title, body);

            case "SECURITY_AND_PASSWORDS_MAIN_SCREEN":
                return new SecurityAndPasswordsNotification(125,
                        type, title, body);

            case "NOTIFICATIONS_MAIN_SCREEN":
                return new NotificationsMainScreenNotification(125,
                        type, title, body);

            case "WALLET":
                return new WalletMainScreenNotification(125,
                        type, title, body);

            case "FULL_STORE_ORDER_PROCESS":
                // Unlike the cancel branches, which pass only the payment intention id, this one
                // passes the whole FullOrderData.
                FullOrderData fullOrderData = serializer.deserialize(data, FullOrderData.class);
                return new FullOrderProcessNotification(137,
                        type, title, body, fullOrderData);

            // An explicit DEFAULT type gets a DefaultNotification, unlike unknown types, which
            // reach the default label and get null.
            case "DEFAULT":
                return new DefaultNotification(125,
                        type, title, body);

            case "HOME_BOXES":
                return new HomeBoxesNotification(135,
                        type, title, body);

            // Both account-money refund branches pass only getPayment_id() from the same payload
            // class; the credit card variants ignore data.
            case "REFUND_OBMEZA_YPF_ACCOUNT_MONEY":
                NachRefundPushDataModel obmezaData = serializer.deserialize(data, NachRefundPushDataModel.class);
                return new ObmeZaRefundAccountMoneyNotification(125,
                        type, title, body, obmezaData.getPayment_id());

            case "REFUND_OBMEZA_CREDIT_CARD":
                return new ObmeZaRefundCCNotification(125,
                        type, title, body);

            case "REFUND_NACH_YPF_ACCOUNT_MONEY":
                NachRefundPushDataModel nachData = serializer.deserialize(data, NachRefundPushDataModel.class);
                return new NachRefundAccountMoneyNotification(125,
                        type, title, body, nachData.getPayment_id());

            case "BOXES_TURN_REMINDER":
                return new BoxesReminderNotification(140,
                        type, title, body);

            case "REFUND_NACH_CREDIT_CARD":
                return new NachRefundCCNotification(125,
                        type, title, body);

            case "YEAR_SUMMARY":
                return new YearSummaryNotification(125,
                        type, title, body);

            case "FULL_STORE_TAKE_OUT":
                return new PediRetiraNotification(125,
                        type, title, body);

            case "CENTURY_GAME_HOME":
                // Only the game payload's id reaches the notification.
                CaltaNixData gameData = serializer.deserialize(data, CaltaNixData.class);
                return new CaltaNixHintNotification(125,
                        type, title, body, gameData.getId());

            // The notification is created first. Then data is parsed as OldPaymentPayload,
            // converted with toOrderDetail and mapped with map2 through a fresh
            // OrderDetailVelneLorDMMapper. The mapped detail is set on the notification before it
            // is returned, so an exception during parsing or mapping leaves the method without a
            // result.
            case "ORDER_DETAIL_SUCCESS":
                OrderDetailNotification orderDetailNotification = new OrderDetailNotification(124,
                        type, title, body);
                OldPaymentPayload oldPayment = serializer.deserialize(data, OldPaymentPayload.class);
                orderDetailNotification.setOrderDetail(new OrderDetailVelneLorDMMapper().map2(oldPayment.toOrderDetail()));
                return orderDetailNotification;

            case "MY_PELDAVEL_PS":
                return new MyPeldavelPSNotification(139,
                        type, title, body);

            case "PAYMENT_LINKS_POINTS_ACCUMULATION":
                SrvClbPtsDM srvClbPtsDM = serializer.deserialize(data, SrvClbPtsDM.class);
                return new PLinkAccumulationNot(125,
                        type, title, body, srvClbPtsDM);

            case "TRANSFERS_ACTIVATION_NOTIFICATION":
                return new TransferFormOkNotification(125,
                        type, title, body);

            case "PUSH_POINTS_TRANSFER":
                // The parsed move data is passed to the notification as is.
                SrvClbPtsMoveData srvClbPtsMoveData = serializer.deserialize(data, SrvClbPtsMoveData.class);
                return new BelraLioNotification(138,
                        type, title, body, srvClbPtsMoveData);

            case "NEW_UNREGISTERED_USER":
                return new UnRegisteredUserNotification(125,
                        type, title, body);

            // Both gift card branches parse GifCardNotData and pass it whole; they differ only in
            // the notification class.
            case "GIFTCARD_FEATURED_PROMOTION":
                GifCardNotData notData = serializer.deserialize(data, GifCardNotData.class);
                return new GifCardNotification(150, type, title, body, notData);

            case "GIFTCARD_EXPIRED":
                GifCardNotData notDataEx = serializer.deserialize(data, GifCardNotData.class);
                return new ExpiredGifCardNotification(150, type, title, body, notDataEx);

            // Any other type, including a misspelled one, produces no notification.
            default:
                return null;
        }
    }

}
