package norrirel

/** The referral rules' last row, the link to their terms and conditions. */
object ReferralFooterItem : BulletBase()
