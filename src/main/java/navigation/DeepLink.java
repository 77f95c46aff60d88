/*
 * Lists the app's deep link routes, binding each constant to a fixed URL string that getUrl
 * returns. Every URL starts with the custom scheme prefix held by HOST_NAME, which has no path of
 * its own. The other constants add a path, and some also add a query marker.
 */
package navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeepLink {
    HOST_NAME("ypfjpm://"),
    HOME("ypfjpm://home"),
    REGISTER("ypfjpm://register"),
    CREATE_CARD("ypfjpm://createCard"),
    EESS_MAP("ypfjpm://eess"),
    DISCOUNTS("ypfjpm://discounts"),
    SC_STORE("ypfjpm://peldavelStore"),
    ORDERS("ypfjpm://orders"),
    SC_BENEFITS("ypfjpm://benefitsCatalog"),
    /**
     * Entries ending in ?ID or ?url store only the parameter name and no value, so the stored
     * string stops right after that name.
     */
    BENEFIT_DETAIL("ypfjpm://benefitDetail?ID"),
    BENEFIT_CATALOG("ypfjpm://benefitCatalog?ID"),
    BOXES_CREATE_APPOINTMENT("ypfjpm://createAppointment"),
    GIFT_CARD("ypfjpm://giftcard?ID"),
    EXP_GIFT_CARD("ypfjpm://expiringGiftcard?ID"),
    BOXES_HOME("ypfjpm://homeBoxes"),
    FS_TAKEOUT("ypfjpm://pediRetira"),
    FS_HOME("ypfjpm://homeTiendas"),
    STORE_BENEFITS("ypfjpm://tiendaBeneficios"),
    FS_BENEFIT_DETAIL("ypfjpm://tiendaDetalleBeneficio?ID"),
    FS_MAP("ypfjpm://tiendasMapa?ID"),
    FS_FEATURED("ypfjpm://tiendaDestacados"),
    FS_FEATURED_DETAIL("ypfjpm://tiendaDetalleDestacado?ID"),
    DELIVERY("ypfjpm://delivery"),
    BOXES_FEATURED_DETAIL("ypfjpm://boxesFeaturedDetail?ID"),
    ADD_DISCOUNT_COUPON("ypfjpm://addDiscountsCouponCodes"),
    START_TRANSFER_POINTS("ypfjpm://belraLioToUser"),
    WALLET("ypfjpm://wallet"),
    MY_PELDAVEL_MAIN_SCREEN("ypfjpm://myPeldaVel"),
    DEC_MAIN_SCREEN("ypfjpm://dec"),
    BOXES_MY_APPOINTMENTS("ypfjpm://boxesMyAppointments"),
    FULL_STORE_MY_ORDERS("ypfjpm://fullStoreMyOrders"),
    SECURITY_AND_PASSWORDS_MAIN_SCREEN("ypfjpm://securityAndPasswords"),
    NOTIFICATIONS_MAIN_SCREEN("ypfjpm://notificationsMainScreen"),
    REDIRECT("ypfjpm://redirect?url"),
    CENTURY_GAME("ypfjpm://caltaNix"),
    CENTURY_GAME_HINT("ypfjpm://caltaNixHint?ID"),
    UPDATE_PASSWORD("ypfjpm://updateStrongPassword"),
    QR_READER("ypfjpm://qrReader"),
    CONTACT_US("ypfjpm://contactUs"),
    DEC_ALIAS_CVU("ypfjpm://aliasAndCVU"),
    FULL_WORK("ypfjpm://full_work"),
    CHARGING_STATION("ypfjpm://chargingStation"),
    BIKE_POINT("ypfjpm://bike_point"),
    LOCKER_ROOM("ypfjpm://locker_room"),
    YEAR_SUMMARY("ypfjpm://year_summary"),
    CALVEDOR("ypfjpm://calvedor"),
    BEGINNERS("ypfjpm://starters"),
    VALIDATE_FRAUDULENT_USER("ypfjpm://validateFraudulentUser"),
    REFERRAL("ypfjpm://referral"),
    CASHIN_REFUND_ERROR("ypfjpm://cashInRefundError"),
    AMERICA_CUP("ypfjpm://cupAmerica2024"),
    DECCASHIN("ypfjpm://decCashIn");

    /**
     * Holds the constants as a Kotlin EnumEntries list built from values(), in declaration order.
     */
    private static final EnumEntries<DeepLink> ROUTES_BY_URL = EnumEntriesKt.enumEntries(DeepLink.values());

    /**
     * Set once per constant at declaration and never reassigned, so each URL stays fixed for the
     * whole run.
     */
    private final String url;

    DeepLink(String url) {
        this.url = url;
    }

    /**
     * Returns the exact declared string, including any trailing query marker.
     */
    public final String getUrl() {
        return url;
    }
}
