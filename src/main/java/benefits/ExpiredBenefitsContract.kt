package benefits

import listeners.OnActionClickListener
import listeners.OnItemClickListener

/** The discounts list's listener (ContentAdapter): a discount row tapped, or the add-code row. */
interface ExpiredBenefitsContract : OnItemClickListener, OnActionClickListener
