package app.calvedor

import androidx.annotation.DrawableRes

/** One icon of the hub's services carousel. */
class ServiceItem(@DrawableRes val iconRes: Int)
