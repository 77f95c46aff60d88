package app.model5

/**
 * One row of the coupons list (EmptyAwareListAdapter): CouponsPresenter builds it from a coupon's
 * category, title and number; the number is the id that opens the coupon detail.
 */
data class CouponItem(val description: String, val title: String, val id: String)
