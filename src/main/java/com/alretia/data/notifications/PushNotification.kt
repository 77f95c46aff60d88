/*
 * Defines the base type that every notification class in this package extends, plus string
 * constants for notification types. Subclasses pass id, type, title and message up; none of them
 * here pass isPriorityMax, so it stays false for them. Each instance also stamps innerNotifId from
 * the clock when built, and afData is left null until a caller sets it. Title and message are
 * mutable, so code can rewrite the displayed text after the object exists, while id and type are
 * fixed.
 */
package com.alretia.data.notifications

abstract class PushNotification @JvmOverloads constructor(
    val notificationId: Int,
    val notificationType: String?,
    var title: String?,
    var message: String?,
    val isPriorityMax: Boolean = false
) {
    /**
     * Each constant is a const val, so Kotlin inlines the string into every caller at compile
     * time, and changing a value means rebuilding the code that uses it. Constant names do not
     * always match their values, so compare incoming types against the string, not the name.
     */
    companion object {
        const val WELCOME_NOTIFICATION = "WELCOME_NOTIFICATION"
        /**
         * Name and value differ in word order: the string itself is POINTS_TRANSFER_TO_USER.
         */
        const val TRANSFER_POINTS_TO_USER = "POINTS_TRANSFER_TO_USER"
        const val REFERRER_NOTIFICATION ="REFERRER_NOTIFICATION"
        const val REFERRED_NOTIFICATION ="REFERRED_NOTIFICATION"
        const val GROUP_ACCOUNT_INVITATION = "GROUP_ACCOUNT_INVITATION"
        const val GROUP_NOT_PARTNER_ACCOUNT_INVITATION = "GROUP_NOT_PARTNER_ACCOUNT_INVITATION"
        const val GROUP_INVITATION_ACCEPTED = "GROUP_INVITATION_ACCEPTED"
        const val GROUP_NOT_PARTNER_ACCOUNT_INVITATION_GENERIC = "GROUP_NOT_PARTNER_ACCOUNT_INVITATION_GENERIC"
        const val USER_WITHOUT_PAYMENT = "USER_WITHOUT_PAYMENT"
        const val USER_WITHOUT_PAYMENTMETHOD = "USER_WITHOUT_PAYMENT_METHOD"
        const val UPDATE_CARDS = "UPDATE_CARDS"
        /**
         * The value here is DISCOUNTS_ON_STATION, which shares no words with the constant's name.
         */
        const val PROMOTION_YPF = "DISCOUNTS_ON_STATION"
        const val DISCOUNTS_CAMPAIGN = "DISCOUNTS_CAMPAIGN"
        /**
         * The value is just WALLET, without the GO_TO part of the name.
         */
        const val GO_TO_WALLET = "WALLET"
        const val NACH_REFUND_CREDIT_CARD = "REFUND_NACH_CREDIT_CARD"
        const val NACH_REFUND_ACCOUNT_MONEY = "REFUND_NACH_YPF_ACCOUNT_MONEY"
        const val KIT_OFFICE_REFUND_CREDIT_CARD = "REFUND_OBMEZA_CREDIT_CARD"
        const val KIT_OFFICE_REFUND_ACCOUNT_MONEY = "REFUND_OBMEZA_YPF_ACCOUNT_MONEY"
        const val POINTS_TRANSFER = "PUSH_POINTS_TRANSFER"
        const val PUSH_REJECTED_TRANSFER = "PUSH_REJECTED_TRANSFER"
        const val AMERICA_CUP ="AMERICA_CUP_2024_LOTTERY"
        const val TRANSFERS_ACTIVATION_NOTIFICATION = "TRANSFERS_ACTIVATION_NOTIFICATION"
        const val DEC_YPF_NOTIFICATION_ONBOARDING_RETRY_OK = "DEC_YPF_NOTIFICATION_ONBOARDING_RETRY_OK"
        const val DEC_CASHIN_NOTIFICATION = "DEC_YPF_NOTIFICATION_CASHIN"
        const val DEC_YPF_NOTIFICATION_REFUND_ERROR = "DEC_YPF_NOTIFICATION_REFUND_ERROR"
        const val DEC_YPF_NOTIFICATION_REFUND_OK = "DEC_YPF_NOTIFICATION_REFUND_OK"
        /**
         * The value is STARTERS, not the constant's name.
         */
        const val BEGINNERS = "STARTERS"
        const val BOXES_TURN_REMINDER = "BOXES_TURN_REMINDER"
        const val BENEFICIOS_TIENDA = "FULL_STORE_BENEFITS"
        const val DESTACADOS_TIENDA = "FULL_STORE_FEATURED"
        const val DETALLE_BENEFICIO_TIENDA = "FULL_STORE_BENEFIT_DETAIL"
        const val HOME_TIENDAS = "FULL_STORE_HOME"
        const val HOME_BOXES = "HOME_BOXES"
        const val LOCKER_ROOM = "LOCKER_ROOM"
        const val CREATE_BOXES_APPOINTMENT = "CREATE_APPOINTMENT"
        const val BOXES_MY_APPOINTMENTS = "BOXES_MY_APPOINTMENTS"
        const val CANCEL_BOXES_APPOINTMENT = "CANCEL_BOXES_APPOINTMENT"
        const val DELIVERY = "DELIVERY"
        const val MAPA_TIENDA = "FULL_STORE_MAP"
        const val PEDI_RETIRA = "FULL_STORE_TAKE_OUT"
        const val DISCOUNT_PROMOTION = "DISCOUNT_PROMOTION123"
        const val DETALLE_DESTACADO_TIENDAS = "FULL_STORE_FEATURED_DETAIL"
        const val LOCKER_ROOM_BOOKING_CANCEL = "LOCKER_ROOM_BOOKING_CANCEL"
        const val LOCKER_ROOM_BOOKING_SUCCESS = "LOCKER_ROOM_BOOKING_SUCCESS"
        const val PAYMENT_INTUITIVO_SUCCESS = "PAYMENT_INTUITIVO_SUCCESS"
        const val ORDER_DETAIL_SUCCESS= "ORDER_DETAIL_SUCCESS"
        const val GIFTCARD_FEATURED_PROMOTION = "GIFTCARD_FEATURED_PROMOTION"
        const val GIFTCARD_EXPIRED = "GIFTCARD_EXPIRED"
        const val PAYMENT_INTUITIVO_ERROR = "PAYMENT_INTUITIVO_ERROR"
        const val FULL_WORK_BOOKING_SUCCESS = "FULL_WORK_BOOKING_SUCCESS"
        const val FULL_WORK_BOOKING_CANCEL = "FULL_WORK_BOOKING_CANCEL"
        const val FULL_WORK_NOTIFICATION = "FULL_WORK"
        const val FULL_ORDER_PROCESS = "FULL_STORE_ORDER_PROCESS"
        const val FULL_STORE_MY_ORDERS = "FULL_STORE_MY_ORDERS"
        const val FULL_STORE_CANCEL_WITH_POINTS = "FULL_STORE_CANCEL_WITH_POINTS"
        const val FULL_STORE_CANCEL_WITHOUT_POINTS = "FULL_STORE_CANCEL_WITHOUT_POINTS"
        const val YEAR_SUMMARY = "YEAR_SUMMARY"
        const val CONTACT_US = "CONTACT_US"
        const val SHOW_COUPONS = "SHOW_COUPONS"
        const val SHOW_BENEFIT_CATALOG = "SHOW_BENEFIT_CATALOG"
        const val SHOW_MY_APPOINTMENTS = "SHOW_MY_APPOINTMENTS"
        const val NEW_UNREGISTERED_USER = "NEW_UNREGISTERED_USER"
        const val CENTURY_GAME_HINT = "CENTURY_GAME_HOME"
        const val CENTURY_GAME = "CENTURY_GAME"
        const val VOLUNTARY_IDENTITY_VALIDATION = "VOLUNTARY_IDENTITY_VALIDATION"
        const val MY_WALLET = "MY_WALLET"
        const val UPDATE_STRONG_PASSWORD = "UPDATE_STRONG_PASSWORD"
        const val MY_PELDAVEL_MAIN_SCREEN ="MY_PELDAVEL_MAIN_SCREEN"
        const val MY_PELDAVEL_PS ="MY_PELDAVEL_PS"
        const val NOTIFICATIONS_MAIN_SCREEN ="NOTIFICATIONS_MAIN_SCREEN"
        const val SECURITY_AND_PASSWORDS_MAIN_SCREEN ="SECURITY_AND_PASSWORDS_MAIN_SCREEN"
        const val CHARGING_STATION = "CHARGING_STATION"
        const val DEC_MAIN_SCREEN = "DEC_MAIN_SCREEN"
        const val PAYMENT_LINKS = "PAYMENT_LINKS"
        const val PAYMENT_LINKS_POINTS_ACCUMULATION = "PAYMENT_LINKS_POINTS_ACCUMULATION"
        const val VENDING_MACHINES_POINTS_ACCUMULATION = "VENDING_MACHINES_POINTS_ACCUMULATION"
        /**
         * Holds the literal string DEFAULT; this class attaches no fallback behaviour to it.
         */
        const val DEFAULT = "DEFAULT"
    }

    /**
     * Set once per object from System.currentTimeMillis() when the base constructor runs,
     * independent of notificationId; objects built within the same millisecond get equal values.
     */
    val innerNotifId = System.currentTimeMillis()
    /**
     * Not a constructor parameter: it starts null on every instance and only holds data after a
     * caller assigns it.
     */
    var afData: String? = null
}
