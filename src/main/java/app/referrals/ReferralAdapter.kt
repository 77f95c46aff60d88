/*
 * Lists referral info bullets and a footer action row on top of BaseItemAdapter, which supplies
 * itemsList and factory. getItemViewType maps each NorriRelItem to type 1 and ReferralFooterItem
 * to type 2. onCreateViewHolder turns that type into a BulletViewHolder or an ActionViewHolder and
 * passes each the factory cast to InfoListener. onBindViewHolder picks the bind call from the
 * holder's class.
 */
package app.referrals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.BaseItemAdapter
import app.ui.binding.ItemReferralTermsAndConditionsBinding
import app.ui.binding.ReferralInfoBulletBinding
import items.ListItem
import norrirel.BulletBase
import norrirel.NorriRelItem
import norrirel.InfoListener
import norrirel.ReferralFooterItem

class ReferralAdapter(
    infoBullets: List<BulletBase>,
    infoListener: InfoListener?
) : BaseItemAdapter(infoListener, infoBullets as MutableList<ListItem>) {

    private val norriRelViewType = 1

    private val referralsViewType = 2

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it compiles only while NorriRelItem and
        // ReferralFooterItem cover every BulletBase. An item in itemsList that is not a BulletBase
        // makes the cast throw.
        return when (itemsList[position] as BulletBase) {
            is NorriRelItem -> norriRelViewType
            ReferralFooterItem -> referralsViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BulletViewHolder) {
            // The holder's class and the item's class match because both follow from
            // getItemViewType for the same position.
            holder.bindBullet(itemsList[position] as NorriRelItem)
        } else if (holder is ActionViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)


        // Any view type other than norriRelViewType builds the footer holder.
        return if (viewType == norriRelViewType) {
            BulletViewHolder(
                ReferralInfoBulletBinding.inflate(layoutInflater, parent, false),
                this.factory as InfoListener?
            )

        } else {
            ActionViewHolder(
                ItemReferralTermsAndConditionsBinding.inflate(layoutInflater, parent, false),
                this.factory as InfoListener?
            )
        }

    }

}
