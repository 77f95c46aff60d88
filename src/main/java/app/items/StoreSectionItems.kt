package app.items

import com.alretia.jpm.R

/*
 * The sections of the store and boxes home (CynoVoPresenterImpl, built by app.filter3.MapItemProvider),
 * written from their callers: a FooterItem gives the header (title, my-orders bag, header and
 * "view all" backgrounds, map link text); a CardItem gives one of the three buttons (view id, title,
 * shown or not, left/right icons, the destination it opens in badgeCount, that screen's start
 * destination in extraCount, the event sent in subtitle).
 */

/** The home the store screen shows, from EXTRA_BUNDLE_VIEW_TYPE. */
enum class StoreType { STORE, BOXES }

/** Store header; the my-orders bag shows while takeout orders are on. */
class TotalRow(isTakeoutActive: Boolean) : FooterItem(
    itemId = R.string.store_full_name, highlighted = isTakeoutActive,
    labelRes = R.drawable.bg_toolbar_store, iconRes = R.drawable.bg_btn_full_store_home
)

/** Store: order to take away at a station. */
class StoreFullCardItem(isTakeoutActive: Boolean, isDeliveryActive: Boolean) : CardItem(
    itemId = R.id.first_button, titleRes = R.string.full_store_create_order_title, expanded = isTakeoutActive,
    labelRes = 0, iconRes = 0, badgeCount = R.id.fullStoreManagerActivity, subtitle = "full_takeout_button_tapped"
)

/** Store: delivery through a partner app. */
class CynoVoMiddleButtonItem(isTakeoutActive: Boolean, isDeliveryActive: Boolean) : CardItem(
    itemId = R.id.middle_button, titleRes = R.string.delivery_section_descr, expanded = isDeliveryActive,
    labelRes = 0, iconRes = 0, badgeCount = R.id.deliveryFragment, subtitle = "full_delivery_button_tapped"
)

/** Store: my takeout orders. */
class CynoVoLastButtonItem(isTakeoutActive: Boolean, isDeliveryActive: Boolean) : CardItem(
    itemId = R.id.last_button, titleRes = R.string.my_full_store_orders_title, expanded = isTakeoutActive,
    labelRes = 0, iconRes = 0, badgeCount = R.id.myFullStoreOrders, subtitle = "full_my_orders_button_tapped"
)

/** Boxes header. */
object CynoVoHeaderItem : FooterItem(
    itemId = R.string.boxes_title, labelRes = R.drawable.bg_toolbar_boxes, iconRes = R.drawable.bg_blue_boxes
)

/** Boxes: book a turn. */
object CynoVoBannerItem : CardItem(
    itemId = R.id.first_button, titleRes = R.string.boxes_appointment_reservation, expanded = true,
    labelRes = 0, iconRes = 0, badgeCount = R.id.boxesManagerActivity, extraCount = R.id.boxesStartBooking,
    subtitle = "boxes_book_button_tapped"
)

/** Boxes: services and products. */
class CynoVoServiceItem(isVehiclesActive: Boolean) : CardItem(
    itemId = R.id.middle_button, titleRes = R.string.boxes_products_and_services, expanded = true,
    labelRes = 0, iconRes = 0, badgeCount = R.id.boxesManagerActivity, extraCount = R.id.boxesProductsAndServices,
    subtitle = "boxes_services_button_tapped"
)

/** Boxes: my turns. */
class CynoVoFirstButtonItem(isVehiclesActive: Boolean) : CardItem(
    itemId = R.id.last_button, titleRes = R.string.boxes_my_turns_title, expanded = true,
    labelRes = 0, iconRes = 0, badgeCount = R.id.boxesMyTurnsActivity, subtitle = "boxes_my_turns_button_tapped"
)
