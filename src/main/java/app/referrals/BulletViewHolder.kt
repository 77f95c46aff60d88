/*
 * Puts one NorriRelItem's info text into a bullet row; the cast means the base binding must be a
 * ReferralInfoBulletBinding.
 */
package app.referrals

import app.adapter3.BaseItemViewHolder
import app.ui.binding.ReferralInfoBulletBinding
import norrirel.NorriRelItem
import norrirel.InfoListener

class BulletViewHolder(
    binding: ReferralInfoBulletBinding,
    listener: InfoListener?
) : BaseItemViewHolder(binding, listener) {


    fun bindBullet(bullet: NorriRelItem) {
        (binding as ReferralInfoBulletBinding).infoText.text = bullet.info
    }
}
